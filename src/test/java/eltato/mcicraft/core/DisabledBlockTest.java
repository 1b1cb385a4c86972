/*
 * Boots the mods with a settings file that sets several blocks and items to id 0, then checks that
 * each one is neither built nor registered and that the rest adapts. Boot output is captured to
 * check the disabled warnings. Recipes that depend on a disabled part disappear, the ore
 * dictionary stays empty for uranium, the creative tab still has an icon, the furnace recipe swaps
 * in another ingredient and an empty bucket no longer picks up heavy water.
 */
package eltato.mcicraft.core;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Test;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameData;
import eltato.mcicraft.TestHost;
import eltato.mcicraft.machines.MCICraft_Machines;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

public class DisabledBlockTest {

    @Test
    public void aBlockSetToZeroIsNotBuiltOrRegistered() throws Exception {
        // A separate config directory keeps these disabled settings from reaching other tests that
        // read the default one.
        File dir = new File("target/run/config-disabled");
        new File(dir, "mcicraft").mkdirs();
        // Id 0 turns a block or item off; the mole, slowdown block, uranium ore, power storage,
        // uranium ingot, heavy water bucket and plutonium are all disabled here.
        Files.write(new File(dir, "mcicraft/settings.conf").toPath(), ("block {\n    I:blockMole.id=0\n    I:blockSlowdownBlock.id=0\n    I:oreUranium.id=0\n    I:powerstorage.id=0\n}\n"
                + "item {\n    I:ingotUranium.id=0\n    I:itemBucketHeavyWater.id=0\n    I:itemPlutonium.id=0\n}\n").getBytes("UTF-8"));
        // Boot reads this property for the config directory, so it has to be set before
        // Loader.boot.
        System.setProperty("fml.configDir", dir.getPath());
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Standard output is redirected so the disabled warnings printed during boot can be
        // checked.
        System.setOut(new PrintStream(printed, true));
        try {
            Loader.boot();
        } finally {
            // The finally block restores the real output even if boot throws.
            System.setOut(out);
        }

        assertTrue(printed.toString().contains("MCICraft: Warning: Mineshaft Mole is disabled"));
        assertNull(MCICraft.blockMole);
        assertNull(GameData.blockRegistry.get("mcicraft:mole"));
        assertNotNull(GameData.blockRegistry.get("mcicraft:nuke"));
        assertTrue(printed.toString().contains("MCICraft: Warning: Slowdown Block is disabled"));
        assertNull(GameData.blockRegistry.get("mcicraft:slowdown_block"));
        // The collector recipe needs a slowdown block and the nuke recipe needs plutonium, so with
        // both disabled neither result may appear in any recipe.
        for (IRecipe recipe : CraftingManager.func_77594_a().func_77592_b()) {
            assertNotSame(Item.func_150898_a(MCICraft.blockItemCollector), recipe.func_77571_b().func_77973_b());
            assertNotSame(Item.func_150898_a(MCICraft.blockNuke), recipe.func_77571_b().func_77973_b());
        }
        // Both uranium entries stay empty because the ore and the ingot are never built.
        assertTrue(OreDictionary.getOres("ingotUranium").isEmpty());
        assertTrue(OreDictionary.getOres("oreUranium").isEmpty());
        // The tab must still find an icon even though some of its blocks are gone.
        assertNotNull(MCICraft.tabMCICraft.func_78016_d());

        // Without tier-one power storage, its recipes take a redstone block in its place.
        ItemStack furnace = new ItemStack(Blocks.field_150460_al);
        // The grid has furnaces at cells 1, 3 and 5, and a redstone block in the centre where the
        // storage block would be.
        assertSame(Item.func_150898_a(MCICraft_Machines.blockElectronicFurnace), CraftingManager.func_77594_a().findMatchingRecipe(
                null, furnace, null, furnace, new ItemStack(Blocks.field_150451_bX), furnace, null, null, null).func_77973_b());
        // Without the heavy water bucket, an empty bucket leaves heavy water where it is.
        World world = TestHost.world();
        world.func_147449_b(0, 65, 2, MCICraft_Machines.blockHeavyWater);
        ItemStack bucket = new ItemStack(Items.field_151133_ar);
        // Using the bucket returns the very same stack, so nothing is filled.
        assertSame(bucket, bucket.func_77957_a(world, TestHost.player(world, 0.5, 64, 0.5, 0, 0)));
        // The heavy water block is still in place after the bucket is used.
        assertSame(MCICraft_Machines.blockHeavyWater, world.func_147439_a(0, 65, 2));
    }
}
