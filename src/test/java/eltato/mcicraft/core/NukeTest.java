/*
 * Checks the nuke: powered by redstone it becomes a primed entity and explodes after its fuse, it
 * burns only when the static fire flag is set, a blast turns it into a primed nuke with a shorter
 * fuse, a primed nuke built by the client constructor still ticks, and a dispenser fires one. Each
 * test builds its own world; the shared helpers build a stone floor, count entities by type and
 * scan for fire.
 */
package eltato.mcicraft.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import eltato.mcicraft.TestHost;
import eltato.mcicraft.core.entity.EntityNukePrimed;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class NukeTest {

    /**
     * Stone fills x and z from -20 to 20 and y 0 to 9, so a crater below the nuke can be seen.
     */
    static World ground() {
        World world = TestHost.world();
        for (int x = -20; x <= 20; x++)
            for (int z = -20; z <= 20; z++)
                for (int y = 0; y < 10; y++)
                    world.func_147465_d(x, y, z, Blocks.field_150348_b, 0, 2);
        return world;
    }

    static int count(World world, Class<?> type) {
        int n = 0;
        for (Entity entity : world.field_72996_f)
            if (type.isInstance(entity))
                n++;
        return n;
    }

    /**
     * The scan covers the stone floor and the air above it up to y 29.
     */
    static boolean anyFire(World world) {
        for (int x = -20; x <= 20; x++)
            for (int z = -20; z <= 20; z++)
                for (int y = 0; y < 30; y++)
                    if (world.func_147439_a(x, y, z) == Blocks.field_150480_ab)
                        return true;
        return false;
    }

    /** Sets off a nuke at 0, 10, 0 with redstone power and lets its fuse burn. */
    static World setOff(boolean makeFire) {
        // The flag is static, so it must be set before the world is built and stays set for later
        // tests.
        MCICraft.nukesMakeFire = makeFire;
        World world = ground();
        world.func_147449_b(0, 10, 0, MCICraft.blockNuke);
        world.func_147449_b(1, 10, 0, Blocks.field_150451_bX);
        // A redstone block next to it turns the nuke at once into a primed entity, leaving air in
        // its place.
        assertTrue(world.func_147437_c(0, 10, 0));
        assertEquals(1, count(world, EntityNukePrimed.class));
        TestHost.tick(world, 80);
        // The primed nuke is still there after 80 ticks and gone after 82.
        assertEquals(1, count(world, EntityNukePrimed.class));
        TestHost.tick(world, 2);
        assertEquals(0, count(world, EntityNukePrimed.class));
        return world;
    }

    @Test
    public void aNukeSetOffExplodesAfterItsFuseAndBurnsOnlyWhenSet() {
        World world = setOff(false);
        // The blast clears the stone directly below and at least as far as 10 blocks away.
        assertTrue(world.func_147437_c(0, 9, 0));
        assertTrue(world.func_147437_c(10, 5, 0));
        assertFalse(anyFire(world));

        assertTrue(anyFire(setOff(true)));
    }

    @Test
    public void aNukeCaughtInABlastBecomesAPrimedNukeWithAShortFuse() {
        World world = ground();
        world.func_147449_b(0, 10, 0, MCICraft.blockNuke);
        // An explosion of strength 4 two blocks away primes the nuke instead of just destroying
        // it.
        world.func_72876_a(null, 2.5, 10.5, 0.5, 4.0F, false);
        assertEquals(1, count(world, EntityNukePrimed.class));
        TestHost.tick(world, 30);
        // It explodes within 30 ticks, well before the 80-tick fuse of a powered nuke.
        assertEquals(0, count(world, EntityNukePrimed.class));
    }

    @Test
    public void aPrimedNukeMadeAsTheClientMakesItBurnsItsFuse() {
        World world = TestHost.world();
        EntityNukePrimed nuke = new EntityNukePrimed(world);
        world.func_72838_d(nuke);
        TestHost.tick(world, 1);
        // The nuke is not dead after one tick, so its fuse runs even when it is built this way.
        assertFalse(nuke.field_70128_L);
    }

    @Test
    public void aDispenserHoldingANukeSpawnsAPrimedNukeAndUsesOne() {
        World world = ground();
        // Metadata 5 points the dispenser toward +x, and the redstone block beside it powers it.
        world.func_147465_d(0, 10, 0, Blocks.field_150367_z, 5, 3);
        ((IInventory) world.func_147438_o(0, 10, 0)).func_70299_a(0, new ItemStack(MCICraft.blockNuke, 2));
        world.func_147449_b(-1, 10, 0, Blocks.field_150451_bX);
        TestHost.tick(world, 5);

        assertEquals(1, count(world, EntityNukePrimed.class));
        Entity nuke = world.field_72996_f.get(0);
        // The primed nuke appears in the block in front, centred at x 1.5.
        assertEquals(1.5, nuke.field_70165_t, 0.01);
        // One of the two nukes is used up.
        assertEquals(1, ((IInventory) world.func_147438_o(0, 10, 0)).func_70301_a(0).field_77994_a);
    }
}
