package eltato.mcicraft.redstone.base.blocks;

import net.minecraft.block.material.Material;

/**
 * A redstone plate whose sub-render id is the one its subclass sets in the subRenderID field.
 */
public class BlockBaseRedstoneGate extends BlockBaseAdvRedstone {

	public BlockBaseRedstoneGate() {
		super(Material.field_151594_q);
	}

	@Override
	public int subRenderID() {
		// Subclasses must set subRenderID. This returns the field as it is.
		return subRenderID;
	}
}
