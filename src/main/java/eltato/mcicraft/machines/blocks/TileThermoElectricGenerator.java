/*
 * Gives TileBaseGenerator its three settings: lava as the material, thermoUpdate as the update
 * interval and a fixed thermoPowerPerTick. The tidal generator's rate, by contrast, changes with
 * the time of day.
 */
package eltato.mcicraft.machines.blocks;

import net.minecraft.block.material.Material;

import eltato.mcicraft.machines.MCICraft_Machines;
import eltato.mcicraft.machines.base.blocks.TileBaseGenerator;

/**
 * ThermoElectric generator: makes energy from the lava around it.
 */
public class TileThermoElectricGenerator extends TileBaseGenerator {

	protected Material getMaterial() {
		return Material.field_151587_i;
	}

	protected long getUpdate() {
		return MCICraft_Machines.thermoUpdate;
	}

	protected float getPowerPerTick() {
		return MCICraft_Machines.thermoPowerPerTick;
	}
}
