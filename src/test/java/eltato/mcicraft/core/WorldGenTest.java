/*
 * Generates chunks filled with stone and counts the uranium ore placed, checking that each ore
 * lies within the configured depth range widened by the vein size. A later generation with the
 * static enable flag off must place none.
 */
package eltato.mcicraft.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import cpw.mods.fml.common.registry.GameRegistry;
import eltato.mcicraft.TestHost;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class WorldGenTest {

    /** Fills a chunk with stone to y 63, generates it, and counts the uranium ore found around it. */
    static int generate(World world, int chunkX, int chunkZ) {
        // Stone fills the chunk up to y 63 so ore has something to replace.
        for (int x = 0; x < 16; x++)
            for (int z = 0; z < 16; z++)
                for (int y = 0; y < 64; y++)
                    world.func_147465_d(chunkX * 16 + x, y, chunkZ * 16 + z, Blocks.field_150348_b, 0, 2);
        // The chunk generator and provider arguments are passed as null.
        GameRegistry.generateWorld(chunkX, chunkZ, world, null, null);
        int ores = 0;
        // The scan reaches one block past each edge of the chunk, from -1 to 16.
        for (int x = -1; x < 17; x++)
            for (int z = -1; z < 17; z++)
                for (int y = 0; y < 64; y++)
                    if (world.func_147439_a(chunkX * 16 + x, y, chunkZ * 16 + z) == MCICraft.blockoreUranium) {
                        ores++;
                        // A vein may reach past the min and max depth by up to its base size.
                        assertTrue("ore at y " + y, y >= MCICraft.worldGen_Uranium_MinDepth - MCICraft.worldGen_Uranium_BaseVeinSize
                                && y <= MCICraft.worldGen_Uranium_MaxDepth + MCICraft.worldGen_Uranium_BaseVeinSize);
                    }
        return ores;
    }

    @Test
    public void aGeneratedChunkGetsUraniumVeinsBetweenTheDepthsUnlessDisabled() {
        World world = TestHost.world();
        assertTrue(generate(world, 0, 0) > 0);

        // The flag is static, so it stays off for later tests.
        MCICraft.worldGen_Uranium_Enabled = false;
        // A distant chunk is used so no ore from chunk 0, 0 gets counted.
        assertEquals(0, generate(world, 5, 5));
    }
}
