package eltato.mcicraft.core.base.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * A plain stone ore block; its icon comes from the texture name it is given.
 */
public class BlockBaseOre extends Block {

    public BlockBaseOre() {
        // The material decides which tools mine it and how it sounds.
        super(Material.field_151576_e);
    }
}
