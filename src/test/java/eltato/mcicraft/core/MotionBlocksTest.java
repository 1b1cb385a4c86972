/*
 * Checks how the mass accelerator and the slowdown block change the motion of an item entity
 * resting on them. Entities are spawned with a set motion, the world is ticked, and the motion is
 * compared against the expected values, including the accelerator's caps.
 */
package eltato.mcicraft.core;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import eltato.mcicraft.TestHost;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class MotionBlocksTest {
    World world = TestHost.world();

    EntityItem entityAt(double x, double y, double z, double motionX, double motionY) {
        EntityItem entity = new EntityItem(world, x, y, z, new ItemStack(Blocks.field_150348_b));
        entity.field_70159_w = motionX;
        entity.field_70181_x = motionY;
        world.func_72838_d(entity);
        return entity;
    }

    @Test
    public void theAcceleratorSpeedsUpWhatPassesOverItUpToItsCaps() {
        world.func_147449_b(0, 10, 0, MCICraft.blockMassAccelerator);
        world.func_147449_b(5, 10, 0, MCICraft.blockMassAccelerator);
        // One item starts moving sideways at -0.1 and the other upwards at 0.2, each on its own
        // accelerator.
        EntityItem sideways = entityAt(0.5, 10.125, 0.5, -0.1, 0);
        EntityItem upwards = entityAt(5.5, 10.125, 0.5, 0, 0.2);

        TestHost.tick(world, 2);
        // After two ticks the sideways speed has grown from -0.1 to -1.1 and it has gained 0.05 of
        // lift, while the upward speed is held at 1.0.
        assertEquals(-1.1, sideways.field_70159_w, 1e-9);
        assertEquals(0.05, sideways.field_70181_x, 1e-9);
        assertEquals(1.0, upwards.field_70181_x, 1e-9);
        TestHost.tick(world, 20);
        // Twenty more ticks take the sideways speed to a cap of -5.0, with z motion unchanged at
        // 0.
        assertEquals(-5.0, sideways.field_70159_w, 1e-9);
        assertEquals(0, sideways.field_70179_y, 1e-9);
        assertEquals(1.0, upwards.field_70181_x, 1e-9);
    }

    @Test
    public void theSlowdownBlockSlowsWhatRestsOnIt() {
        world.func_147449_b(0, 10, 0, MCICraft.blockSlowdownBlock);
        // The item starts at the top of the block's collision box, with motion 1 across and -1
        // down.
        EntityItem entity = entityAt(0.5, MCICraft.blockSlowdownBlock.func_149668_a(world, 0, 10, 0).field_72337_e, 0.5, 1, -1);
        TestHost.tick(world, 1);

        // One tick on the block brings both from 1 to 0.4.
        assertEquals(0.4, entity.field_70159_w, 1e-9);
        assertEquals(-0.4, entity.field_70181_x, 1e-9);
    }
}
