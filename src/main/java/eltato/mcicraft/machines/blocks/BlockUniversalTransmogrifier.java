package eltato.mcicraft.machines.blocks;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Universal transmogrifier block. It only places its tile, which does nothing yet.
 */
public class BlockUniversalTransmogrifier extends BlockContainer {

	public BlockUniversalTransmogrifier() {
		super(Material.field_151576_e);
		// Texture "mcicraft:universaltransmogrifier".
		func_149658_d("mcicraft:universaltransmogrifier");
	}

	/**
	 * Returns a new instance of a block's tile entity class. Called on placing
	 * the block.
	 */
	public TileEntity func_149915_a(World world, int metadata) {
		// Metadata is ignored; every block gets a new tile.
		return new TileUniversalTransmogrifier();
	}
}
