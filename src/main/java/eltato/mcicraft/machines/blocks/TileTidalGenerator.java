package eltato.mcicraft.machines.blocks;

import net.minecraft.block.material.Material;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.machines.MCICraft_Machines;
import eltato.mcicraft.machines.base.blocks.TileBaseGenerator;

/**
 * Tidal generator: makes energy from the water around it, more at peak time (from tidalPeakStart
 * to tidalPeakEnd in the time of day).
 */
public class TileTidalGenerator extends TileBaseGenerator {

	protected Material getMaterial() {
		return Material.field_151586_h;
	}

	protected long getUpdate() {
		return MCICraft_Machines.tidalUpdate;
	}

	protected float getPowerPerTick() {
		// Time of day. With a 24000-tick day, world time 30000 gives 6000.
		long time = field_145850_b.func_72820_D() % MCICraft.MinecraftTicksInDay;
		// The peak window includes tidalPeakStart but not tidalPeakEnd.
		return time >= MCICraft_Machines.tidalPeakStart
				&& time < MCICraft_Machines.tidalPeakEnd ? MCICraft_Machines.tidalPeakPowerPerTick
				: MCICraft_Machines.tidalPowerPerTick;
	}
}
