/*
 * Checks that the core recipes turn a crafting grid into the expected block and count, and that
 * uranium ore and ingot are found through the ore dictionary helpers. Mods are booted once for the
 * class, then each grid is built from a nine-character string and matched against the global
 * crafting manager.
 */
package eltato.mcicraft.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import cpw.mods.fml.common.Loader;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;

public class CraftingTest {

    @BeforeClass
    public static void boot() {
        // Recipes and ore dictionary entries exist only after boot, so this must run before any
        // test looks them up.
        Loader.boot();
    }

    /** Crafts a grid given as three rows of keys into the items given in order. */
    static ItemStack craft(String rows, Object... items) {
        // The string is read row by row, left to right, and must have at least nine characters; a
        // space leaves the cell null, and letter 'a' maps to items[0], 'b' to items[1], and so on.
        ItemStack[] grid = new ItemStack[9];
        for (int i = 0; i < 9; i++) {
            char c = rows.charAt(i);
            if (c != ' ') {
                Object item = items[c - 'a'];
                // Every argument must be a Block or an Item; anything else fails the cast.
                grid[i] = item instanceof Block ? new ItemStack((Block) item) : new ItemStack((Item) item);
            }
        }
        // Returns null when no recipe matches, which the negative case below relies on.
        return CraftingManager.func_77594_a().findMatchingRecipe(grid);
    }

    static void assertCrafts(Block block, int count, ItemStack result) {
        // Blocks are compared through their item form, since a crafting result holds an Item.
        assertEquals(Item.func_150898_a(block), result.func_77973_b());
        assertEquals(count, result.field_77994_a);
    }

    @Test
    public void eachCoreRecipeCraftsItsBlock() {
        // " b bab b " puts the plutonium in the centre and the second ingredient on the four
        // edges, with the corners empty.
        assertCrafts(MCICraft.blockNuke, 1, craft(" b bab b ", MCICraft.itemPlutonium, Blocks.field_150335_W));
        assertCrafts(MCICraft.blockMole, 1, craft("abacdcaaa", Items.field_151042_j, Items.field_151046_w, Blocks.field_150486_ae,
                Blocks.field_150460_al));
        assertCrafts(MCICraft.blockSlowdownBlock, 1, craft("      aa ", Items.field_151123_aH));
        // This recipe yields four accelerators from one craft.
        assertCrafts(MCICraft.blockMassAccelerator, 4, craft("ababcbaaa", Items.field_151042_j, Blocks.field_150429_aA,
                Items.field_151137_ax));
        // The item collector needs a slowdown block in the centre, with the bottom middle cell
        // left empty.
        assertCrafts(MCICraft.blockItemCollector, 1, craft("aaaabaa a", Items.field_151042_j, MCICraft.blockSlowdownBlock));
        // Same shape with the centre filled by the outer ingredient instead of a slowdown block,
        // so no recipe matches.
        assertNull(craft("aaaaaaa a", Items.field_151042_j));
    }

    @Test
    public void uraniumOreAndIngotAreInTheOreDictionary() {
        assertTrue(MCICraft.IsUranium(new ItemStack(MCICraft.blockoreUranium)));
        assertTrue(MCICraft.IsUranium(new ItemStack(MCICraft.itemingotUranium)));
        assertTrue(MCICraft.IsOre(new ItemStack(MCICraft.itemingotUranium), "ingotUranium"));
        // Plutonium must not be taken for uranium.
        assertTrue(!MCICraft.IsUranium(new ItemStack(MCICraft.itemPlutonium)));
    }
}
