package eltato.mcicraft.core.base.client.container;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.core.interfaces.ITileGUI;

/**
 * Base container over a tile. When the tile is an ITileGUI, it pushes its values to each watching
 * player as progress bars when the GUI opens and on every update; the subclass reads them in
 * func_75137_b.
 */
public class ContainerBaseInventory extends Container {
    public TileEntity tileEntity;

    public ContainerBaseInventory(InventoryPlayer invPlayer, TileEntity entity) {
        this.tileEntity = entity;
    }

    /**
     * Adds the player's 27 inventory slots and 9 hotbar slots at the standard place.
     */
    public void AddPlayerInventory(InventoryPlayer invPlayer) {
        AddPlayerInventory(invPlayer, 0, 0);
    }

    /**
     * Adds the player's inventory, offset from the standard place by x and y.
     */
    public void AddPlayerInventory(InventoryPlayer invPlayer, int x, int y) {
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Player slots 9-35 are the main rows, 18 pixels apart from 8, 84. Row 1, column 2
                // is slot 20 at 44, 102.
                func_75146_a(new Slot(invPlayer, col + row * 9 + 9, 8 + col * 18 + x, 84 + row * 18 + y));
            }
        }
        for (int col = 0; col < 9; col++) {
            // Hotbar slots 0-8 sit at y 142, below the rows.
            func_75146_a(new Slot(invPlayer, col, 8 + col * 18 + x, 142 + y));
        }
    }

    @Override
    public boolean func_75145_c(EntityPlayer player) {
        // An ITileGUI decides first, then a plain IInventory; any other tile keeps the container
        // open.
        if (tileEntity instanceof ITileGUI) {
            return ((ITileGUI) tileEntity).isGUIUseableByPlayer(player);
        }
        if (tileEntity instanceof IInventory) {
            return ((IInventory) tileEntity).func_70300_a(player);
        }
        return true;
    }

    /**
     * Shift-click: moves the clicked stack from the player's 36 slots, which the subclasses add
     * first, to the tile's slots after them, or back. Returns null when nothing moved.
     */
    @Override
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        Slot slot = func_75139_a(index);
        ItemStack stack = slot.func_75211_c();
        if (stack == null) {
            return null;
        }
        // The copy is taken first because the merge below shrinks stack.
        ItemStack moved = stack.func_77946_l();
        // Indices 0-35 belong to the player. A player stack goes into the tile's slots; a tile
        // stack goes back to the player, filling from the last slot.
        if (!(index < 36 ? func_75135_a(stack, 36, field_75151_b.size(), false) : func_75135_a(stack, 0, 36, true))) {
            return null;
        }
        // A stack that moved completely leaves the slot empty rather than holding size 0.
        slot.func_75215_d(stack.field_77994_a == 0 ? null : stack);
        return moved;
    }

    @Override
    public void func_75132_a(ICrafting crafter) {
        // super sends the slots to the new watcher first, then the tile sends its values.
        super.func_75132_a(crafter);
        if (tileEntity instanceof ITileGUI) {
            ((ITileGUI) tileEntity).sendGUIUpdate(this, crafter);
        }
    }

    @Override
    public void func_75142_b() {
        super.func_75142_b();
        if (tileEntity instanceof ITileGUI) {
            // Every watcher receives every value on each update, changed or not.
            for (ICrafting crafter : field_75149_d) {
                ((ITileGUI) tileEntity).sendGUIUpdate(this, crafter);
            }
        }
    }
}
