/*
 * Replaces the TNT behaviour with a primed nuke entity, spawned only from the server world. It is
 * spawned both when the block is set off and when an explosion destroys it; in the second case it
 * gets a shorter, random fuse.
 */
package eltato.mcicraft.core.blocks;

import net.minecraft.block.BlockTNT;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

import eltato.mcicraft.core.entity.EntityNukePrimed;

/**
 * The Nuclear Bomb: set off like TNT, it becomes a primed nuke.
 */
public class BlockNuke extends BlockTNT {

    @Override
    public void func_150114_a(World world, int x, int y, int z, int meta, EntityLivingBase igniter) {
        // As with TNT, only metadata with bit 0 set ignites.
        if (!world.field_72995_K && (meta & 1) == 1) {
            world.func_72838_d(new EntityNukePrimed(world, x + 0.5F, y + 0.5F, z + 0.5F, igniter));
        }
    }

    @Override
    public void func_149723_a(World world, int x, int y, int z, Explosion explosion) {
        if (!world.field_72995_K) {
            EntityNukePrimed nuke = new EntityNukePrimed(world, x + 0.5F, y + 0.5F, z + 0.5F, null);
            // The new fuse lies between f/8 and f/4 + f/8 - 1; for a fuse f of 80, that is 10 to
            // 29 ticks.
            nuke.field_70516_a = world.field_73012_v.nextInt(nuke.field_70516_a / 4) + nuke.field_70516_a / 8;
            world.func_72838_d(nuke);
        }
    }
}
