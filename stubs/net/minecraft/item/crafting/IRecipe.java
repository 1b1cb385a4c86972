// Stand-in for Minecraft's net.minecraft.item.crafting.IRecipe: a crafting recipe checked against a
// 3x3 grid given row by row (null for an empty cell).
package net.minecraft.item.crafting;

import net.minecraft.item.ItemStack;

public interface IRecipe {
    boolean matches(ItemStack[] grid);

    ItemStack func_77571_b();
}
