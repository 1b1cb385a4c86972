package eltato.mcicraft.redstone.blocks;

import net.minecraft.block.Block;

import eltato.mcicraft.core.MCICraft;

/**
 * The redstone column. The connector bands of the 64-bit blocks use its icon.
 */
public class BlockRedstoneColumn extends Block {

	public BlockRedstoneColumn() {
		// Uses the core mod's column material, not a vanilla one.
		super(MCICraft.materialColumn);
	}
}
