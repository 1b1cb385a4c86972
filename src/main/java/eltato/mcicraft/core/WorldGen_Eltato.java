package eltato.mcicraft.core;

import cpw.mods.fml.common.IWorldGenerator;

import java.util.Random;

import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.feature.WorldGenMinable;

/**
 * Generates the mod's ores. The settings are read when a chunk is generated, because this object
 * is made before the config is loaded.
 */
public class WorldGen_Eltato implements IWorldGenerator {

    /**
     * Each of the SpawnChances tries puts a uranium vein of BaseVeinSize blocks at a random place in
     * the chunk, between MinDepth and MaxDepth.
     */
    @Override
    public void generate(Random random, int chunkX, int chunkZ, World world, IChunkProvider chunkGenerator, IChunkProvider chunkProvider) {
        // Nothing is placed when the ore is switched off or its block was never made.
        if (!MCICraft.worldGen_Uranium_Enabled || MCICraft.blockoreUranium == null) {
            return;
        }
        // One generator serves every try in this chunk.
        WorldGenMinable vein = new WorldGenMinable(MCICraft.blockoreUranium, MCICraft.worldGen_Uranium_BaseVeinSize);
        for (int i = 0; i < MCICraft.worldGen_Uranium_SpawnChances; i++) {
            // x and z span the chunk's 16 columns; chunk 2 gives 32 to 47.
            int x = chunkX * 16 + random.nextInt(16);
            // The + 1 makes MaxDepth reachable: with 10 and 20, y runs from 10 to 20. MaxDepth
            // below MinDepth makes nextInt throw.
            int y = MCICraft.worldGen_Uranium_MinDepth + random.nextInt(MCICraft.worldGen_Uranium_MaxDepth - MCICraft.worldGen_Uranium_MinDepth + 1);
            int z = chunkZ * 16 + random.nextInt(16);
            vein.func_76484_a(world, random, x, y, z);
        }
    }
}
