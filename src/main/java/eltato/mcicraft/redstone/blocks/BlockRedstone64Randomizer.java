/*
 * Turns a rising redstone edge at the back into one random 64-bit value. checkPower compares the
 * current back power with the last state kept in metadata bit 2 and acts only when the two differ.
 */
package eltato.mcicraft.redstone.blocks;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.world.World;

import eltato.mcicraft.api.interfaces.IMCIRedstone64Out;
import eltato.mcicraft.redstone.base.blocks.BlockBaseAdvRedstone;
import eltato.mcicraft.redstone.base.blocks.BlockBaseRedstone;

/**
 * Sends a random value forward each time power reaches its back; metadata bit 2 keeps whether the
 * back is powered.
 */
public class BlockRedstone64Randomizer extends BlockBaseAdvRedstone implements
		IMCIRedstone64Out {

	public BlockRedstone64Randomizer() {
		super(Material.field_151594_q);
	}

	public TileEntity func_149915_a(World world, int meta) {
		return new TileRedstone64Randomizer();
	}

	@Override
	public void checkPower(World world, int xCoord, int yCoord, int zCoord) {
		int md = world.func_72805_g(xCoord, yCoord, zCoord);
		boolean powered = BlockBaseRedstone.hasInput(world, xCoord, yCoord,
				zCoord, Direction.field_71580_e[md & 3]);
		TileEntity te = world.func_147438_o(xCoord, yCoord, zCoord);
		// A held signal sends only once: e.g. md 6 (facing 2, bit 2 set) with power still present
		// returns here.
		if (powered == ((md & 4) != 0) || !(te instanceof TileRedstone64Randomizer))
			return;
		// Flag 2 sends the change to clients; the low bits keep the facing.
		world.func_72921_c(xCoord, yCoord, zCoord, (md & 3) + (powered ? 4 : 0), 2);
		// Only the rising edge sends; a falling edge just clears bit 2.
		if (powered)
			((TileRedstone64Randomizer) te).sendValue(md & 3);
	}
}
