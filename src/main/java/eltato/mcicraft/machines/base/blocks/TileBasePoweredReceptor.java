package eltato.mcicraft.machines.base.blocks;

import buildcraft.api.power.IPowerReceptor;
import buildcraft.api.power.PowerHandler;

import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import eltato.mcicraft.machines.MCICraft_Machines;

/**
 * A powered tile that takes energy: RF through receiveEnergy, and BuildCraft power through a
 * PowerHandler that loses nothing and is drawn into the store each tick. Both come in only on the
 * faces canRecieveEnergy allows.
 */
public class TileBasePoweredReceptor extends TileBasePowered implements
		IPowerReceptor {
	/**
	 * The handler is created before the constructor body, which sets it up.
	 */
	protected PowerHandler powerHandler = new PowerHandler(this,
			PowerHandler.Type.MACHINE);

	public TileBasePoweredReceptor(float maxEnergy) {
		acceptsRF = true;
		// No perdition, so power held in the handler is not lost.
		powerHandler.setPerdition(MCICraft_Machines.ZPC);
		setMaxEnergy(maxEnergy);
	}

	/**
	 * Sets the store's capacity, which is also what the PowerHandler holds and takes at once.
	 */
	protected void setMaxEnergy(float maxEnergy) {
		maxstoredEnergy = maxEnergy;
		// Minimum intake 0, maximum and storage maxEnergy, activation 0.
		powerHandler.configure(0, maxEnergy, 0, maxEnergy);
	}

	@Override
	public void func_145845_h() {
		// Power is drawn into the store before super, so this tick's work sees it.
		storedEnergy = MCICraft_Machines.extractEnergyFromPH(powerHandler,
				storedEnergy, maxstoredEnergy);
		super.func_145845_h();
	}

	public PowerHandler.PowerReceiver getPowerReceiver(ForgeDirection side) {
		// Null on other faces keeps BuildCraft from connecting there.
		return canRecieveEnergy(side) ? powerHandler.getPowerReceiver() : null;
	}

	/**
	 * Energy is pulled in func_145845_h instead, so nothing happens here.
	 */
	public void doWork(PowerHandler workProvider) {
	}

	public World getWorld() {
		return field_145850_b;
	}
}
