package eltato.mcicraft.farming.blocks;

import eltato.mcicraft.core.base.blocks.TileBaseInventory;

/**
 * The auto farmer's tile: six rows of nine slots.
 */
public class TileAutoFarmer extends TileBaseInventory {

    public TileAutoFarmer() {
        // 54 slots, six rows of nine.
        super(54);
    }
}
