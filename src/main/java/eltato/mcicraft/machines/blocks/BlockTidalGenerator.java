package eltato.mcicraft.machines.blocks;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Tidal generator block; its tile makes the energy from the water around it.
 */
public class BlockTidalGenerator extends BlockContainer {

	public BlockTidalGenerator() {
		super(Material.field_151576_e);
		// Texture "mcicraft:tidalgenerator".
		func_149658_d("mcicraft:tidalgenerator");
	}

	/**
	 * Returns a new instance of a block's tile entity class. Called on placing
	 * the block.
	 */
	public TileEntity func_149915_a(World world, int metadata) {
		// Metadata is ignored; every block gets a new tile.
		return new TileTidalGenerator();
	}
}
