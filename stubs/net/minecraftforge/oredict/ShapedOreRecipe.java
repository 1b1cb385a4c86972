// Stand-in for Forge's net.minecraftforge.oredict.ShapedOreRecipe: a shaped recipe whose ingredients
// are stacks, items, blocks or ore names. The arguments are an optional mirrored flag (which may be
// followed by the rest in an Object[]), the pattern rows, then character and ingredient pairs. A
// pattern smaller than 3x3 matches anywhere in the grid; a mirrored one also matches flipped.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;

public class ShapedOreRecipe implements IRecipe {
    private final ItemStack output;
    private final List<List<ItemStack>> cells = new ArrayList<List<ItemStack>>();
    private int width;
    private int height;
    /**
     * Starts false when no flag is given; Forge's recipe is mirrored by default.
     */
    private boolean mirrored;

    public ShapedOreRecipe(Block result, Object... recipe) {
        this(new ItemStack(result), recipe);
    }

    public ShapedOreRecipe(ItemStack result, Object... recipe) {
        output = result.func_77946_l();
        int i = 0;
        if (recipe[0] instanceof Boolean) {
            mirrored = (Boolean) recipe[0];
            if (recipe[1] instanceof Object[])
                recipe = (Object[]) recipe[1];
            else
                i = 1;
        }
        List<String> rows = new ArrayList<String>();
        // Rows are taken only as separate strings; Forge also accepts them as one String array.
        while (i < recipe.length && recipe[i] instanceof String)
            rows.add((String) recipe[i++]);
        Map<Character, List<ItemStack>> keys = new HashMap<Character, List<ItemStack>>();
        for (; i + 1 < recipe.length; i += 2)
            keys.put((Character) recipe[i], ingredient(recipe[i + 1]));
        height = rows.size();
        for (String row : rows) {
            width = Math.max(width, row.length());
            for (char c : row.toCharArray()) {
                if (c != ' ' && !keys.containsKey(c))
                    throw new RuntimeException("Invalid shaped ore recipe: no ingredient for '" + c + "'");
                cells.add(c == ' ' ? null : keys.get(c));
            }
        }
    }

    private static List<ItemStack> ingredient(Object in) {
        if (in instanceof ItemStack)
            return Collections.singletonList((ItemStack) in);
        if (in instanceof Item)
            return Collections.singletonList(new ItemStack((Item) in));
        if (in instanceof Block)
            return Collections.singletonList(new ItemStack((Block) in, 1, OreDictionary.WILDCARD_VALUE));
        if (in instanceof String)
            return OreDictionary.getOres((String) in);
        throw new RuntimeException("Invalid shaped ore recipe ingredient: " + in);
    }

    public ItemStack func_77571_b() {
        return output;
    }

    /**
     * Takes a bare array of nine stacks, row by row, instead of Minecraft's crafting inventory and
     * world.
     */
    public boolean matches(ItemStack[] grid) {
        for (int x = 0; x <= 3 - width; x++)
            for (int y = 0; y <= 3 - height; y++)
                if (matchesAt(grid, x, y, false) || (mirrored && matchesAt(grid, x, y, true)))
                    return true;
        return false;
    }

    private boolean matchesAt(ItemStack[] grid, int left, int top, boolean mirror) {
        for (int x = 0; x < 3; x++)
            for (int y = 0; y < 3; y++) {
                int px = x - left, py = y - top;
                List<ItemStack> wanted = null;
                if (px >= 0 && py >= 0 && px < width && py < height)
                    wanted = cells.get(py * width + (mirror ? width - 1 - px : px));
                ItemStack found = grid[y * 3 + x];
                if (wanted == null ? found != null : !accepts(wanted, found))
                    return false;
            }
        return true;
    }

    private static boolean accepts(List<ItemStack> wanted, ItemStack found) {
        if (found == null)
            return false;
        for (ItemStack stack : wanted)
            if (stack.func_77973_b() == found.func_77973_b()
                    && (stack.func_77960_j() == OreDictionary.WILDCARD_VALUE || stack.func_77960_j() == found.func_77960_j()))
                return true;
        return false;
    }
}
