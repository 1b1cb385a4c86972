// Stand-in for Minecraft's net.minecraft.tileentity.TileEntityDispenser: nine slots.
package net.minecraft.tileentity;

import java.util.ArrayList;
import java.util.List;

public class TileEntityDispenser extends TileEntityChest {
    public TileEntityDispenser() {
        super(9);
    }

    /** A random slot that holds something, or -1. */
    public int func_146017_i() {
        List<Integer> full = new ArrayList<Integer>();
        for (int i = 0; i < func_70302_i_(); i++)
            if (func_70301_a(i) != null)
                full.add(i);
        return full.isEmpty() ? -1 : full.get(field_145850_b.field_73012_v.nextInt(full.size()));
    }
}
