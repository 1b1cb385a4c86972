// Stand-in for Minecraft's net.minecraft.item.crafting.FurnaceRecipes: what an input smelts into.
// It starts with two of Minecraft's own: sand to glass and cobblestone to stone.
package net.minecraft.item.crafting;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FurnaceRecipes {
    private static final FurnaceRecipes instance = new FurnaceRecipes();
    private final Map<Item, ItemStack> results = new HashMap<Item, ItemStack>();

    private FurnaceRecipes() {
        func_151393_a(Blocks.field_150354_m, new ItemStack(Blocks.field_150359_w), 0.1F);
        func_151393_a(Blocks.field_150347_e, new ItemStack(Blocks.field_150348_b), 0.1F);
    }

    public static FurnaceRecipes func_77602_a() {
        return instance;
    }

    public void func_151393_a(Block input, ItemStack output, float experience) {
        func_151396_a(Item.func_150898_a(input), output, experience);
    }

    public void func_151396_a(Item input, ItemStack output, float experience) {
        // The experience is dropped, and the lookup below matches item alone, where Minecraft
        // keeps experience and also compares damage.
        results.put(input, output);
    }

    public ItemStack func_151395_a(ItemStack input) {
        return results.get(input.func_77973_b());
    }
}
