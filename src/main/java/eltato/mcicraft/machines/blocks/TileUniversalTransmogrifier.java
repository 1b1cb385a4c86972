package eltato.mcicraft.machines.blocks;

import eltato.mcicraft.core.base.blocks.TileBase;

/**
 * The universal transmogrifier's tile. It does nothing yet.
 */
public class TileUniversalTransmogrifier extends TileBase {
}
