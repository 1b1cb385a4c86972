// Stand-in for Minecraft's net.minecraft.init.Items: the vanilla items the mod and its tests use,
// registered under "minecraft:" names.
package net.minecraft.init;

import cpw.mods.fml.common.registry.GameData;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBucket;

public class Items {
    public static final Item field_151042_j = add("iron_ingot", new Item());
    public static final Item field_151043_k = add("gold_ingot", new Item());
    public static final Item field_151044_h = add("coal", new Item());
    /**
     * A plain item stacking to 1, without Minecraft's pickaxe digging or durability.
     */
    public static final Item field_151046_w = add("diamond_pickaxe", new Item().func_77625_d(1));
    public static final Item field_151123_aH = add("slime_ball", new Item());
    public static final Item field_151133_ar = add("bucket", new ItemBucket(Blocks.field_150350_a).func_77625_d(16));
    public static final Item field_151137_ax = add("redstone", new Item());

    private static Item add(String name, Item item) {
        GameData.itemRegistry.put("minecraft:" + name, item.func_77655_b(name).func_111206_d(name));
        return item;
    }
}
