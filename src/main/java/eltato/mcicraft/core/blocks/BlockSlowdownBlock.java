package eltato.mcicraft.core.blocks;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

import eltato.mcicraft.core.MCICraft;

/**
 * A block of the non-solid material that entities sink into, and that slows them: each tick inside
 * it their motion keeps only Slowdown of itself.
 */
public class BlockSlowdownBlock extends Block {
    /**
     * Fraction of motion kept per tick: 1.0 becomes 0.4, then 0.16 after a second tick.
     */
    public static final double Slowdown = 0.4D;

    public BlockSlowdownBlock() {
        super(MCICraft.nonSolid);
    }

    /**
     * Not an opaque cube, so the faces of neighbouring blocks are still drawn.
     */
    @Override
    public boolean func_149662_c() {
        return false;
    }

    @Override
    public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
        return AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 0.875D, z + 1);
    }

    @Override
    public void func_149670_a(World world, int x, int y, int z, Entity entity) {
        // Runs each tick an entity is inside the block, so the slowdown compounds.
        entity.field_70159_w *= Slowdown;
        entity.field_70181_x *= Slowdown;
        entity.field_70179_y *= Slowdown;
    }
}
