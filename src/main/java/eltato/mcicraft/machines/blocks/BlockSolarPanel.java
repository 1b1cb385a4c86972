package eltato.mcicraft.machines.blocks;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Solar panel block; its tile makes the energy.
 */
public class BlockSolarPanel extends BlockContainer {

	public BlockSolarPanel() {
		super(Material.field_151575_d);
		// Texture "mcicraft:solarpanel".
		func_149658_d("mcicraft:solarpanel");
	}

	/**
	 * Returns a new instance of a block's tile entity class. Called on placing
	 * the block.
	 */
	public TileEntity func_149915_a(World world, int metadata) {
		// Metadata is ignored; every block gets a new tile.
		return new TileSolarPanel();
	}
}
