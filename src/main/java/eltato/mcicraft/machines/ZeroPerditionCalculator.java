package eltato.mcicraft.machines;

import buildcraft.api.power.PowerHandler;

/**
 * A BuildCraft perdition calculator that loses nothing: the energy a machine's PowerHandler holds
 * stays until the machine draws it.
 */
public class ZeroPerditionCalculator extends PowerHandler.PerditionCalculator {
    public ZeroPerditionCalculator(double powerLoss) {
        // powerLoss only goes to the parent.
        super(powerLoss);
    }

    @Override
    public double applyPerdition(PowerHandler powerHandler, double current, long ticksPassed) {
        // Returns current unchanged, however many ticks have passed.
        return current;
    }
}
