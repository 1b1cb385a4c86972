/*
 * Deletes the settings file and boots the mods, then checks that boot writes each listed switch
 * and setting with its default value and registers the core blocks under the mcicraft namespace.
 */
package eltato.mcicraft.core;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameData;

public class StartTest {

    @Test
    public void bootWritesEverySwitchAndSettingAndRegistersTheBlocks() throws Exception {
        File config = new File(Loader.configDir(), "mcicraft/settings.conf");
        // Without the old file, boot has to write every entry from its defaults.
        config.delete();
        Loader.boot();

        String text = new String(Files.readAllBytes(config.toPath()), "UTF-8");
        // Each listed key must appear with exactly this default, for example
        // Accelerator_IncMotion_HorizontalLift=0.05.
        for (String key : new String[] {"I:oreUranium.id=1", "I:blockNuke.id=1", "I:blockMole.id=1", "I:blockMassAccelerator.id=1",
                "I:blockSlowdownBlock.id=1", "I:blockItemCollector.id=1", "I:ingotUranium.id=1", "I:itemPlutonium.id=1",
                "B:Uranium.Enabled=true", "I:Uranium.SpawnChances=10", "I:Accelerator_UpdateEveryXTicks=2",
                "D:Accelerator_IncMotion_HorizontalLift=0.05", "B:dispencerNukes=true", "B:nukesMakeFire=false"})
            assertTrue(key, text.contains(key));
        // Registry names use the mcicraft: prefix with a lowercase, underscored name.
        for (String name : new String[] {"uranium_ore", "nuke", "mole", "mass_accelerator", "slowdown_block", "item_collector"})
            assertNotNull(name, GameData.blockRegistry.get("mcicraft:" + name));
    }
}
