// Stand-in for Minecraft's net.minecraft.block.BlockDirectional: keeps a 4-way facing in metadata
// bits 0-1.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public abstract class BlockDirectional extends Block {
    protected BlockDirectional(Material material) {
        super(material);
    }

    public static int func_149895_l(int metadata) {
        return metadata & 3;
    }
}
