/*
 * Keeps TileRedstone64Time's powered flag in line with redstone at the back of the block; the
 * block itself sends nothing.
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
 * Lets TileRedstone64Time send the time of day while power reaches its back.
 */
public class BlockRedstone64Time extends BlockBaseAdvRedstone implements
		IMCIRedstone64Out {

	public BlockRedstone64Time() {
		super(Material.field_151594_q);
	}

	public TileEntity func_149915_a(World world, int meta) {
		return new TileRedstone64Time();
	}

	@Override
	public void checkPower(World world, int xCoord, int yCoord, int zCoord) {
		TileEntity te = world.func_147438_o(xCoord, yCoord, zCoord);
		// The flag is recomputed on each check rather than toggled, so it always reflects the
		// current power.
		if (te instanceof TileRedstone64Time) {
			((TileRedstone64Time) te).powered = BlockBaseRedstone.hasInput(world, xCoord, yCoord,
					zCoord, Direction.field_71580_e[world.func_72805_g(xCoord, yCoord, zCoord) & 3]);
			// Marks the tile as changed so the new flag is saved.
			te.func_70296_d();
		}
	}
}
