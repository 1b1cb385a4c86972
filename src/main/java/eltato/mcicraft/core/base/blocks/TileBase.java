package eltato.mcicraft.core.base.blocks;

import net.minecraft.tileentity.TileEntity;

/**
 * Base of the mod's tile entities.
 */
public class TileBase extends TileEntity {
}
