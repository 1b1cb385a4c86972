/*
 * Keeps the items in one array sized at construction. Slots are read, split, taken out or set by
 * index. Splitting and setting mark the tile changed, but taking a slot out does not. Whether a
 * player may use it is decided by MCICraft.isUseableByPlayer.
 */
package eltato.mcicraft.core.base.blocks;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

import eltato.mcicraft.core.MCICraft;

/**
 * A tile with a plain inventory of the given number of slots.
 */
public class TileBaseInventory extends TileBase implements IInventory {
    /**
     * The length is fixed by the constructor, and an empty slot is null; each slot method indexes
     * it directly, so an index outside 0 to size-1 throws.
     */
    protected ItemStack[] inventory;

    public TileBaseInventory(int size) {
        inventory = new ItemStack[size];
    }

    @Override
    public int func_70302_i_() {
        return inventory.length;
    }

    @Override
    public ItemStack func_70301_a(int slot) {
        return inventory[slot];
    }

    @Override
    public ItemStack func_70298_a(int slot, int count) {
        // Nothing to take from an empty slot.
        if (inventory[slot] == null)
            return null;
        // Takes count items off the slot's stack. With 10 held and count 4, the call returns 4 and
        // 6 remain; with count 10, the stack falls to 0 and the slot is cleared below.
        ItemStack taken = inventory[slot].func_77979_a(count);
        if (inventory[slot].field_77994_a <= 0)
            inventory[slot] = null;
        func_70296_d();
        return taken;
    }

    @Override
    public ItemStack func_70304_b(int slot) {
        // Empties the slot and returns what it held, without marking the tile changed.
        ItemStack stack = inventory[slot];
        inventory[slot] = null;
        return stack;
    }

    @Override
    public void func_70299_a(int slot, ItemStack stack) {
        inventory[slot] = stack;
        func_70296_d();
    }

    @Override
    public String func_145825_b() {
        // The inventory is named after the runtime class, e.g. "TileMole".
        return getClass().getSimpleName();
    }

    @Override
    public boolean func_145818_k_() {
        return false;
    }

    @Override
    public int func_70297_j_() {
        // The stack limit per slot is 64.
        return 64;
    }

    @Override
    public boolean func_70300_a(EntityPlayer player) {
        return MCICraft.isUseableByPlayer(player, field_145851_c, field_145848_d, field_145849_e);
    }

    @Override
    public void func_70295_k_() {
    }

    @Override
    public void func_70305_f() {
    }

    @Override
    public boolean func_94041_b(int slot, ItemStack stack) {
        // Every item is allowed in every slot.
        return true;
    }
}
