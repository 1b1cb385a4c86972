// Stand-in for Minecraft's net.minecraft.world.gen.feature.WorldGenMinable: an ore vein of up to
// the given number of blocks, grown from a start point by random steps, replacing stone only.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class WorldGenMinable {
    private final Block block;
    private final int count;

    public WorldGenMinable(Block block, int count) {
        this.block = block;
        this.count = count;
    }

    public boolean func_76484_a(World world, Random rand, int x, int y, int z) {
        // Minecraft instead fills spheres along a random line.
        for (int i = 0; i < count; i++) {
            if (world.func_147439_a(x, y, z) == Blocks.field_150348_b)
                world.func_147465_d(x, y, z, block, 0, 2);
            x += rand.nextInt(3) - 1;
            y += rand.nextInt(3) - 1;
            z += rand.nextInt(3) - 1;
        }
        return true;
    }
}
