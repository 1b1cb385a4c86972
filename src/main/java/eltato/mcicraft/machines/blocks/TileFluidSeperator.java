package eltato.mcicraft.machines.blocks;

import eltato.mcicraft.core.base.blocks.TileBase;

/**
 * The fluid separator's tile. It does nothing yet.
 */
public class TileFluidSeperator extends TileBase {
}
