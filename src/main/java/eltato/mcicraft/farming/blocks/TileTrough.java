package eltato.mcicraft.farming.blocks;

import eltato.mcicraft.core.base.blocks.TileBaseInventory;

/**
 * The trough's tile: a single slot.
 */
public class TileTrough extends TileBaseInventory {

    public TileTrough() {
        // One slot, index 0.
        super(1);
    }
}
