// Stand-in for BuildCraft's buildcraft.api.power.PowerHandler: keeps a receptor's energy (MJ) up to
// its configured maximum; what it is handed is capped by the maximum it takes at once.
package buildcraft.api.power;

import net.minecraftforge.common.util.ForgeDirection;

public class PowerHandler {
    public enum Type {
        ENGINE, GATE, MACHINE, PIPE, STORAGE
    }

    /** Loses energy over time; this base loses a fixed amount per tick passed. */
    public static class PerditionCalculator {
        protected final double powerLoss;

        public PerditionCalculator(double powerLoss) {
            this.powerLoss = powerLoss;
        }

        public double applyPerdition(PowerHandler handler, double current, long ticksPassed) {
            return Math.max(current - powerLoss * ticksPassed, 0);
        }
    }

    public class PowerReceiver {
        public double getMaxEnergyStored() {
            return maxEnergyStored;
        }

        public double getEnergyStored() {
            return energyStored;
        }

        public double getMaxEnergyReceived() {
            return maxEnergyReceived;
        }

        public double receiveEnergy(Type source, double quantity, ForgeDirection from) {
            double used = Math.max(0, Math.min(Math.min(quantity, maxEnergyReceived), maxEnergyStored - energyStored));
            energyStored += used;
            return used;
        }
    }

    private final IPowerReceptor receptor;
    private final PowerReceiver receiver = new PowerReceiver();
    private PerditionCalculator perdition = new PerditionCalculator(1);
    private double maxEnergyReceived;
    private double maxEnergyStored;
    private double energyStored;

    public PowerHandler(IPowerReceptor receptor, Type type) {
        this.receptor = receptor;
    }

    /**
     * This stub ignores minEnergyReceived and activationEnergy and never calls the receptor's
     * doWork, unlike BuildCraft, whose handler runs doWork once the activation energy is stored.
     */
    public void configure(double minEnergyReceived, double maxEnergyReceived, double activationEnergy, double maxStoredEnergy) {
        this.maxEnergyReceived = maxEnergyReceived;
        this.maxEnergyStored = maxStoredEnergy;
    }

    public void setPerdition(PerditionCalculator perdition) {
        this.perdition = perdition;
    }

    public PerditionCalculator getPerdition() {
        return perdition;
    }

    public PowerReceiver getPowerReceiver() {
        return receiver;
    }

    public double getEnergyStored() {
        return energyStored;
    }

    public void setEnergy(double energy) {
        energyStored = energy;
    }

    /** Called each tick: applies the perdition. */
    public void update() {
        energyStored = perdition.applyPerdition(this, energyStored, 1);
    }
}
