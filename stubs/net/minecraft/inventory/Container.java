// Stand-in for Minecraft's net.minecraft.inventory.Container: the slots a screen shows and the
// players watching it. Client and server share the stacks in one process, so only progress bars
// travel (through ICrafting).
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;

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

    public void func_75132_a(ICrafting crafter) {
        field_75149_d.add(crafter);
    }

    public void func_75142_b() {
    }

    public void func_75137_b(int id, int value) {
    }

    public void func_75134_a(EntityPlayer player) {
    }

    public abstract boolean func_75145_c(EntityPlayer player);
}
