package eltato.mcicraft.core.base.blocks;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * A tile that reaches the tiles beside it.
 */
public class TileBaseBorder extends TileBase {

    /**
     * Gets the tile entity next to this one in the given direction, or null if there is none.
     */
    public TileEntity getborderTile(ForgeDirection dir) {
        // Looks exactly one block away from this tile, so the tile must be in a world.
        return field_145850_b.func_147438_o(field_145851_c + dir.offsetX, field_145848_d + dir.offsetY, field_145849_e + dir.offsetZ);
    }
}
