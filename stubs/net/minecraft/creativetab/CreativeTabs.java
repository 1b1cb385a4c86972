// Stand-in for Minecraft's net.minecraft.creativetab.CreativeTabs: a creative inventory tab.
package net.minecraft.creativetab;

import net.minecraft.item.Item;

public abstract class CreativeTabs {
    /**
     * Label unused; Minecraft keeps it and lists the tab.
     */
    public CreativeTabs(String label) {
    }

    public abstract Item func_78016_d();
}
