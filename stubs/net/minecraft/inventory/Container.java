// Stand-in for Minecraft's net.minecraft.inventory.Container: the slots a screen shows and the
// players watching it. Client and server share the stacks in one process, so only progress bars
// travel (through ICrafting).
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
    public List<Slot> field_75151_b = new ArrayList<Slot>();
    protected List<ICrafting> field_75149_d = new ArrayList<ICrafting>();

    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        return slot;
    }

    public Slot func_75139_a(int index) {
        return field_75151_b.get(index);
    }

    /** Shift-click on a slot; by default its stack, unmoved. */
    public ItemStack func_82846_b(EntityPlayer player, int index) {
        return field_75151_b.get(index).func_75211_c();
    }

    /**
     * Moves the stack into slots start to end - 1 (last first when reverse): onto stacks of its kind
     * while it stacks, then whole into the first empty slot. True when any of it moved.
     */
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int i = 0; i < end - start && stack.func_77976_d() > 1 && stack.field_77994_a > 0; i++) {
            Slot slot = field_75151_b.get(reverse ? end - 1 - i : start + i);
            ItemStack there = slot.func_75211_c();
            if (there != null && there.func_77969_a(stack) && ItemStack.func_77970_a(stack, there)
                    && there.field_77994_a < stack.func_77976_d()) {
                int n = Math.min(stack.field_77994_a, stack.func_77976_d() - there.field_77994_a);
                there.field_77994_a += n;
                stack.field_77994_a -= n;
                slot.func_75215_d(there);
                moved = true;
            }
        }
        for (int i = 0; i < end - start && stack.field_77994_a > 0; i++) {
            Slot slot = field_75151_b.get(reverse ? end - 1 - i : start + i);
            if (slot.func_75211_c() == null) {
                slot.func_75215_d(stack.func_77946_l());
                stack.field_77994_a = 0;
                moved = true;
            }
        }
        return moved;
    }

    public void func_75132_a(ICrafting crafter) {
        // Minecraft sends the contents at once and throws on a second add; not here.
        field_75149_d.add(crafter);
    }

    public void func_75142_b() {
    }

    public void func_75137_b(int id, int value) {
    }

    /**
     * Minecraft drops the cursor's stack here; this does nothing.
     */
    public void func_75134_a(EntityPlayer player) {
    }

    public abstract boolean func_75145_c(EntityPlayer player);
}
