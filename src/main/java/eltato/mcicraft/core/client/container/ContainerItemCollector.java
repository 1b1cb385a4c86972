package eltato.mcicraft.core.client.container;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.core.base.client.container.ContainerBaseInventory;
import eltato.mcicraft.core.blocks.TileItemCollector;

/**
 * Container for the item collector: it has no slots, only the range its tile sends as bar 0.
 */
public class ContainerItemCollector extends ContainerBaseInventory {
    public int range;

    /**
     * Throws for any other tile, so a wrong GUI id fails when the GUI opens.
     */
    public ContainerItemCollector(InventoryPlayer invPlayer, TileEntity entity) {
        super(invPlayer, entity);
        if (entity instanceof TileItemCollector == false) {
            throw new IllegalArgumentException("ContainerItemCollector needs a TileItemCollector as its entity");
        }
    }

    public void func_75137_b(int id, int data) {
        // Any id other than 0 is ignored.
        if (id == 0) {
            range = data;
        }
    }
}
