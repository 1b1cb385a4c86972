// Stand-in for Minecraft's net.minecraft.world.Explosion: removes the blocks within its radius that
// are not blast-proof (bedrock, obsidian) and, when flaming, may set fire on the ground it cleared.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;

public class Explosion {
    public boolean field_77286_a;
    public boolean field_82755_b = true;
    public double field_77284_b, field_77285_c, field_77282_d;
    public Entity field_77283_e;
    public float field_77280_f;
    public List<ChunkPosition> field_77281_g = new ArrayList<ChunkPosition>();
    private final World world;

    public Explosion(World world, Entity exploder, double x, double y, double z, float size) {
        this.world = world;
        field_77283_e = exploder;
        field_77284_b = x;
        field_77285_c = y;
        field_77282_d = z;
        field_77280_f = size;
    }

    /**
     * Takes every non-air block within the radius whose resistance is under 1000, with none of the
     * rays, falloff or entity damage of Minecraft's explosion.
     */
    public void func_77278_a() {
        int r = (int) Math.ceil(field_77280_f);
        int cx = (int) Math.floor(field_77284_b), cy = (int) Math.floor(field_77285_c), cz = (int) Math.floor(field_77282_d);
        for (int dx = -r; dx <= r; dx++)
            for (int dy = -r; dy <= r; dy++)
                for (int dz = -r; dz <= r; dz++) {
                    if (dx * dx + dy * dy + dz * dz > field_77280_f * field_77280_f)
                        continue;
                    Block block = world.func_147439_a(cx + dx, cy + dy, cz + dz);
                    if (!block.isAir(world, cx + dx, cy + dy, cz + dz) && block.func_149638_a(field_77283_e) < 1000)
                        field_77281_g.add(new ChunkPosition(cx + dx, cy + dy, cz + dz));
                }
    }

    public void func_77279_a(boolean particles) {
        // Breaks blocks even when field_82755_b is false and drops no items, where Minecraft does
        // neither.
        for (ChunkPosition p : field_77281_g) {
            Block block = world.func_147439_a(p.field_151329_a, p.field_151327_b, p.field_151328_c);
            world.func_147468_f(p.field_151329_a, p.field_151327_b, p.field_151328_c);
            block.func_149723_a(world, p.field_151329_a, p.field_151327_b, p.field_151328_c, this);
        }
        if (!field_77286_a)
            return;
        for (ChunkPosition p : field_77281_g) {
            if (world.func_147437_c(p.field_151329_a, p.field_151327_b, p.field_151328_c)
                    && world.func_147439_a(p.field_151329_a, p.field_151327_b - 1, p.field_151328_c).func_149662_c()
                    && world.field_73012_v.nextInt(3) == 0)
                world.func_147449_b(p.field_151329_a, p.field_151327_b, p.field_151328_c, Blocks.field_150480_ab);
        }
    }
}
