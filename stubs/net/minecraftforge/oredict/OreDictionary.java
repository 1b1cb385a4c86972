// Stand-in for Forge's net.minecraftforge.oredict.OreDictionary: stacks by ore name; an ore id is
// the name's index, and a stack's is that of the first name it is registered under (-1 for none).
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.ItemStack;

public class OreDictionary {
    public static final int WILDCARD_VALUE = Short.MAX_VALUE;
    private static final Map<String, List<ItemStack>> ores = new LinkedHashMap<String, List<ItemStack>>();

    public static void registerOre(String name, ItemStack stack) {
        getOres(name).add(stack.func_77946_l());
    }

    public static List<ItemStack> getOres(String name) {
        List<ItemStack> list = ores.get(name);
        if (list == null)
            ores.put(name, list = new ArrayList<ItemStack>());
        return list;
    }

    public static int getOreID(String name) {
        getOres(name);
        return new ArrayList<String>(ores.keySet()).indexOf(name);
    }

    public static int getOreID(ItemStack stack) {
        int id = 0;
        for (List<ItemStack> list : ores.values()) {
            for (ItemStack ore : list)
                if (stack != null && ore.func_77973_b() == stack.func_77973_b()
                        && (ore.func_77960_j() == WILDCARD_VALUE || ore.func_77960_j() == stack.func_77960_j()))
                    return id;
            id++;
        }
        return -1;
    }
}
