// Stand-in for Minecraft's net.minecraft.tileentity.TileEntityChest: a plain inventory.
package net.minecraft.tileentity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class TileEntityChest extends TileEntity implements IInventory {
    private final ItemStack[] items;

    public TileEntityChest() {
        this(27);
    }

    protected TileEntityChest(int size) {
        items = new ItemStack[size];
    }

    public int func_70302_i_() {
        return items.length;
    }

    public ItemStack func_70301_a(int slot) {
        return items[slot];
    }

    public ItemStack func_70298_a(int slot, int count) {
        if (items[slot] == null)
            return null;
        // Splits even when more is asked than the slot holds, giving the full count asked;
        // Minecraft returns just the slot's stack then.
        ItemStack taken = items[slot].func_77979_a(count);
        if (items[slot].field_77994_a <= 0)
            items[slot] = null;
        return taken;
    }

    public ItemStack func_70304_b(int slot) {
        ItemStack stack = items[slot];
        items[slot] = null;
        return stack;
    }

    public void func_70299_a(int slot, ItemStack stack) {
        items[slot] = stack;
    }

    public String func_145825_b() {
        return "container.chest";
    }

    public boolean func_145818_k_() {
        return false;
    }

    public int func_70297_j_() {
        return 64;
    }

    public boolean func_70300_a(EntityPlayer player) {
        return true;
    }

    public void func_70295_k_() {
    }

    public void func_70305_f() {
    }

    public boolean func_94041_b(int slot, ItemStack stack) {
        return true;
    }
}
