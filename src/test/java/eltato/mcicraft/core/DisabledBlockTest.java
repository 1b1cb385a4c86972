package eltato.mcicraft.core;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Test;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.GameData;

public class DisabledBlockTest {

    @Test
    public void aBlockSetToZeroIsNotBuiltOrRegistered() throws Exception {
        File dir = new File("target/run/config-disabled");
        new File(dir, "mcicraft").mkdirs();
        Files.write(new File(dir, "mcicraft/settings.conf").toPath(), "block {\n    I:blockMole.id=0\n}\n".getBytes("UTF-8"));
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
    }
}
