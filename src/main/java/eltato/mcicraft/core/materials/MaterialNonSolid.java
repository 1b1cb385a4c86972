package eltato.mcicraft.core.materials;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

/**
 * A material that is not solid, so entities pass into its blocks.
 */
public class MaterialNonSolid extends Material {

    public MaterialNonSolid(MapColor color) {
        super(color);
    }

    @Override
    public boolean func_76220_a() {
        return false;
    }

    @Override
    public boolean func_76230_c() {
        return false;
    }
}
