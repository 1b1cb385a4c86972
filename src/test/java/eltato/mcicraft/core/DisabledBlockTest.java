package eltato.mcicraft.core;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Test;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameData;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.oredict.OreDictionary;

public class DisabledBlockTest {

    @Test
    public void aBlockSetToZeroIsNotBuiltOrRegistered() throws Exception {
        File dir = new File("target/run/config-disabled");
        new File(dir, "mcicraft").mkdirs();
        Files.write(new File(dir, "mcicraft/settings.conf").toPath(), ("block {\n    I:blockMole.id=0\n    I:blockSlowdownBlock.id=0\n    I:oreUranium.id=0\n}\n"
                + "item {\n    I:ingotUranium.id=0\n}\n").getBytes("UTF-8"));
        System.setProperty("fml.configDir", dir.getPath());
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            Loader.boot();
        } finally {
            System.setOut(out);
        }

        assertTrue(printed.toString().contains("MCICraft: Warning: Mineshaft Mole is disabled"));
        assertNull(MCICraft.blockMole);
        assertNull(GameData.blockRegistry.get("mcicraft:mole"));
        assertNotNull(GameData.blockRegistry.get("mcicraft:nuke"));
        assertTrue(printed.toString().contains("MCICraft: Warning: Slowdown Block is disabled"));
        assertNull(GameData.blockRegistry.get("mcicraft:slowdown_block"));
        for (IRecipe recipe : CraftingManager.func_77594_a().func_77592_b())
            assertNotSame(Item.func_150898_a(MCICraft.blockItemCollector), recipe.func_77571_b().func_77973_b());
        assertTrue(OreDictionary.getOres("ingotUranium").isEmpty());
        assertTrue(OreDictionary.getOres("oreUranium").isEmpty());
        assertNotNull(MCICraft.tabMCICraft.func_78016_d());
    }
}
