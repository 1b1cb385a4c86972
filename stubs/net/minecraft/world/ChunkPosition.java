// Stand-in for Minecraft's net.minecraft.world.ChunkPosition: a block position.
package net.minecraft.world;

/**
 * Compares by identity; Minecraft's compares coordinates.
 */
public class ChunkPosition {
    public final int field_151329_a;
    public final int field_151327_b;
    public final int field_151328_c;

    public ChunkPosition(int x, int y, int z) {
        field_151329_a = x;
        field_151327_b = y;
        field_151328_c = z;
    }
}
