package eltato.mcicraft.core.materials;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

/**
 * The material of the redstone column.
 */
public class MaterialColumn extends Material {

    /**
     * Only the map colour is set; everything else keeps Material's defaults.
     */
    public MaterialColumn(MapColor color) {
        super(color);
    }
}
