/*
 * Gives a machine tile a float energy store, kept in units worth 10 RF each, that takes RF from
 * neighbours through the IEnergyHandler methods. When emitsPower is set, each update visits the
 * six sides through sendPower(Dir), which checks the neighbour with the shared BCRFPowerHandler
 * and then calls doSendPower. The handler caches the neighbour found by its last isValidPowerTile
 * call, so sendPowerCheck and sendPower act on whichever tile was checked most recently.
 */
package eltato.mcicraft.machines.base.blocks;

import buildcraft.api.power.IPowerEmitter;
import buildcraft.api.power.IPowerReceptor;
import buildcraft.api.power.PowerHandler;

import cofh.api.energy.IEnergyHandler;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.blocks.TileBaseBorder;
import eltato.mcicraft.machines.MCICraft_Machines;

public class TileBasePowered extends TileBaseBorder implements IPowerEmitter,
		IEnergyHandler {
	/**
	 * Energy in stored units, where 1 unit is 10 RF; it is the only field written to NBT.
	 */
	protected float storedEnergy = 0;
	/**
	 * Ceiling for receiveEnergy, reported times ten by getMaxEnergyStored; it is not saved, so
	 * after a load it keeps whatever the constructor set.
	 */
	protected float maxstoredEnergy = 0;
	/**
	 * When false, receiveEnergy takes nothing and getMaxEnergyStored reports 0, while
	 * getEnergyStored still reports the real amount.
	 */
	protected boolean acceptsRF = false;
	protected boolean emitsPower = true;

	/**
	 * Holds the neighbour handles found by the last isValidPowerTile call; sendPowerCheck and
	 * sendPower read them, so isValidPowerTile must run first for the same tile and side.
	 */
	public class BCRFPowerHandler {
		private PowerHandler.PowerReceiver receptor;
		private IEnergyHandler RFHandle;
		private World world;

		/**
		 * The side is flipped so the neighbour is asked about its own facing side. Both handles
		 * are overwritten before the world check, so a call that returns false still replaces
		 * them. A tile of both kinds sets both handles, and the RF handle wins later.
		 */
		public boolean isValidPowerTile(World world, TileEntity tile,
				ForgeDirection dir) {
			dir = dir.getOpposite();
			if (tile instanceof IPowerReceptor)
				receptor = ((IPowerReceptor) tile).getPowerReceiver(dir);
			else
				receptor = null;

			if (tile instanceof IEnergyHandler)
				if (((IEnergyHandler) tile).canConnectEnergy(dir))
					RFHandle = (IEnergyHandler) tile;
				else
					RFHandle = null;
			else
				RFHandle = null;

			// With no world, or with field_72995_K set, report no valid tile and keep the
			// previously stored world.
			if (world == null || world.field_72995_K) {
				return false;
			}
			this.world = world;

			return receptor != null || RFHandle != null;
		}

		/**
		 * Returns how much the neighbour can take, in stored units. The RF branch counts whole RF,
		 * capped at storedEnergy * 10, and gives them back as stored units.
		 */
		public float sendPowerCheck(float storedEnergy, ForgeDirection dir) {
			// Example for the RF branch: a neighbour with a max of 1000 and 400 stored has room
			// for 600; storedEnergy 12.34 gives (int)123.4 = 123, so the result is min(600, 123) /
			// 10 = 12.3.
			dir = dir.getOpposite();
			if (RFHandle != null) {
				return Math.min(RFHandle.getMaxEnergyStored(dir)
						- RFHandle.getEnergyStored(dir),
						(int) (storedEnergy * 10)) / 10f;
			} else if (receptor != null) {
				// The smallest of the free space, the receiver's per-call intake and what this
				// tile holds, all in stored units.
				return (float) Math.min(
						Math.min(receptor.getMaxEnergyStored()
								- receptor.getEnergyStored(),
								receptor.getMaxEnergyReceived()), storedEnergy);

			} else
				return 0;
		}

		/**
		 * Returns what the neighbour accepted, in stored units, or 0 below the threshold or off
		 * the BuildCraft tick. It never changes the tile's own storedEnergy field.
		 */
		public float sendPower(float storedEnergy, ForgeDirection dir,
				float minrequired) {
			// The side is passed unflipped because sendPowerCheck flips its own copy.
			float required = MCICraft_Machines
					.LimitPowerTransfer(sendPowerCheck(storedEnergy, dir));
			// A positive MaxPowerTransfer also lowers the threshold; for example, minrequired 50
			// with MaxPowerTransfer 32 becomes 32.
			if (MCICraft.MaxPowerTransfer > 0) {
				minrequired = Math.min(minrequired, MCICraft.MaxPowerTransfer);
			}
			if (required < minrequired) {
				return 0;
			}
			// Flipped only here, after the check, so the side is not flipped twice.
			dir = dir.getOpposite();
			if (RFHandle != null) {
				// Sent as RF and accepted RF turned back into stored units, so 2.5 goes as 25 RF.
				return RFHandle.receiveEnergy(dir, Math.round(required * 10), false) / 10f;
			} else if (receptor != null) {
				// BuildCraft receivers are only fed once every 20 ticks
				if (world.func_82737_E() % MCICraft.MinecraftTicksPerSec == 0)
					return (float) receptor.receiveEnergy(
							PowerHandler.Type.STORAGE, required, dir);

			}
			return 0;
		}
	}

	/**
	 * One handler per tile, so its cached neighbour is replaced whenever any side is checked.
	 */
	protected BCRFPowerHandler PH = new BCRFPowerHandler();

	/**
	 * Nothing is pushed when there is no world or when field_72995_K is set; otherwise the sides
	 * are visited in a fixed order, UP through EAST.
	 */
	@Override
	public void func_145845_h() {
		super.func_145845_h();
		if (field_145850_b == null || field_145850_b.field_72995_K)
			return;

		if (emitsPower) {
			sendPower(ForgeDirection.UP);
			sendPower(ForgeDirection.DOWN);
			sendPower(ForgeDirection.NORTH);
			sendPower(ForgeDirection.SOUTH);
			sendPower(ForgeDirection.WEST);
			sendPower(ForgeDirection.EAST);
		}
	}

	/**
	 * Called by sendPower(Dir) once a neighbour passes the check; receptor is null for neighbours
	 * that are not an IPowerReceptor.
	 */
	protected void doSendPower(ForgeDirection Dir, TileEntity tile,
			PowerHandler.PowerReceiver receptor) {

	}

	/**
	 * Returns null for tiles that are not an IPowerReceptor, including RF-only ones.
	 */
	public PowerHandler.PowerReceiver getOppositePowerReciever(TileEntity tile,
			ForgeDirection Dir) {
		if (tile instanceof IPowerReceptor)
			return ((IPowerReceptor) tile).getPowerReceiver(Dir.getOpposite());
		return null;
	}

	/**
	 * canSendEnergy, getborderTile and the handler check, which also refreshes PH's cache, run in
	 * that order before doSendPower.
	 */
	protected void sendPower(ForgeDirection Dir) {
		if (!canSendEnergy(Dir))
			return;
		TileEntity tile = getborderTile(Dir);
		if (isPoweredTile(tile, Dir)) {
			doSendPower(Dir, tile, getOppositePowerReciever(tile, Dir));
		}
	}

	public boolean isValidPowerTile(TileEntity tile, ForgeDirection dir) {
		return PH.isValidPowerTile(field_145850_b, tile, dir);
	}

	public boolean isPoweredTile(TileEntity tile, ForgeDirection Dir) {
		return isValidPowerTile(tile, Dir);
	}

	public boolean canEmitPowerFrom(ForgeDirection side) {
		return emitsPower;
	}

	public boolean canRecieveEnergy(ForgeDirection from) {
		return true;
	}

	public boolean canSendEnergy(ForgeDirection from) {
		return true;
	}

	/**
	 * Example: a max of 100, 99.55 stored and maxReceive 80 give (int)min(about 4.5, 80) = 4 RF
	 * returned and 0.4 added. A full or overfull store makes needed zero or less and returns 0.
	 * With simulate set, the amount is reported but not added.
	 */
	@Override
	public int receiveEnergy(ForgeDirection from, int maxReceive,
			boolean simulate) {
		if (acceptsRF && canRecieveEnergy(from)) {
			int needed = (int) Math.min((maxstoredEnergy - storedEnergy) * 10,
					maxReceive);
			if (needed / 10f <= 0)
				return 0;
			else {
				if (!simulate) {
					storedEnergy += needed / 10f;
				}
				return needed;
			}
		} else
			return 0;
	}

	public int extractEnergy(ForgeDirection from, int maxExtract,
			boolean simulate) {
		if (acceptsRF && canSendEnergy(from))
			return 0;
		else
			return 0;
	}

	/**
	 * Connects on every side even when acceptsRF is false; such a tile then reports a max of 0.
	 */
	@Override
	public boolean canConnectEnergy(ForgeDirection from) {
		return true;
	}

	@Override
	public int getEnergyStored(ForgeDirection from) {
		// Truncates to whole RF; for example, 12.37 stored reads as 123.
		return (int) (storedEnergy * 10);
	}

	@Override
	public int getMaxEnergyStored(ForgeDirection from) {
		return acceptsRF ? (int) (maxstoredEnergy * 10) : 0;
	}

	@Override
	public void func_145839_a(NBTTagCompound data) {
		super.func_145839_a(data);
		// Only storedEnergy is restored; the limits and flags come from construction.
		storedEnergy = data.func_74760_g("storedenergy");
	}

	@Override
	public void func_145841_b(NBTTagCompound data) {
		super.func_145841_b(data);
		data.func_74776_a("storedenergy", storedEnergy);
	}

	/**
	 * The Stored Energy info entries of the machine blocks return this value.
	 */
	public long getStoredEnergy() {
		return MCICraft_Machines.MJToPowerFormatL(storedEnergy);
	}
}
