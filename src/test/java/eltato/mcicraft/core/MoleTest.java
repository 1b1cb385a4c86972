/*
 * Drives a mole through its screen and the world tick. It digs a shaft, lays track, supports and
 * torches, and stores what it digs. Each test builds a stone block, places the mole facing south,
 * opens its screen and loads fuel, logs, rails and torches through the player's open container.
 * Buttons on the screen start it or change settings, and runUntilOff ticks the world until the
 * mole switches itself off. Other tests cover stopping at lava, stopping when full, keeping item
 * tags from broken chests, shift-clicking and what happens to its inventory when it is moved or
 * broken.
 */
package eltato.mcicraft.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import eltato.mcicraft.TestHost;
import eltato.mcicraft.core.blocks.TileMole;
import eltato.mcicraft.core.client.gui.GUIContainerMole;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class MoleTest {
    World world = TestHost.world();
    EntityPlayer player;
    GUIContainerMole screen;

    /**
     * Solid stone around a mole placed at 0, 20, 0 by a player looking south, so it digs south; its
     * screen is opened and it is loaded with fuel, logs, rails and torches.
     */
    TileMole startMole() {
        // The stone fills x -3 to 3, y 15 to 25 and z -3 to 70, enough for a 60-block shaft and
        // its supports.
        for (int x = -3; x <= 3; x++)
            for (int y = 15; y <= 25; y++)
                for (int z = -3; z <= 70; z++)
                    world.func_147465_d(x, y, z, Blocks.field_150348_b, 0, 2);
        // The mole's own cell is cleared so it can be placed there.
        world.func_147468_f(0, 20, 0);
        // Yaw 0 makes the player look toward +z, so the mole placed in front of it digs that way.
        player = TestHost.player(world, 0.5, 20, -2.5, 0, 0);
        TestHost.place(world, player, MCICraft.blockMole, 0, 20, 0);
        MCICraft.blockMole.func_149727_a(world, 0, 20, 0, player, 2, 0.5F, 0.5F, 0.5F);
        // The screen opened by the activation above is kept so tests can press its buttons.
        screen = (GUIContainerMole) Minecraft.func_71410_x().field_71462_r;
        // Mole slot 0 takes fuel, 2 the logs, 8 the rails and 12 the torches.
        load(0, new ItemStack(Items.field_151044_h, 64));
        load(2, new ItemStack(Blocks.field_150364_r, 64));
        load(8, new ItemStack(Blocks.field_150448_aq, 64));
        load(12, new ItemStack(Blocks.field_150478_aa, 64));
        return (TileMole) world.func_147438_o(0, 20, 0);
    }

    void load(int moleSlot, ItemStack stack) {
        Container container = player.field_71070_bA;
        // The player's 36 inventory slots come first in the open container, so mole slot n is
        // container slot 36 + n.
        container.func_75139_a(36 + moleSlot).func_75215_d(stack);
    }

    /**
     * maxTicks bounds the loop so a mole that never switches off cannot hang the test; the number
     * of ticks run is returned.
     */
    int runUntilOff(TileMole mole, int maxTicks) {
        int ticks = 0;
        while (mole.isOn && ticks < maxTicks) {
            world.func_72835_b();
            ticks++;
        }
        return ticks;
    }

    @Test
    public void aLoadedMoleDigsItsShaftLaysItsSupportsAndStopsAtItsDistance() {
        TileMole mole = startMole();
        screen.pressButton(2);
        assertTrue(mole.isOn);
        runUntilOff(mole, 20000);

        // The tile entity moves with the block and ends at z 60, where the mole stopped.
        assertSame(mole, world.func_147438_o(0, 20, 60));
        assertEquals(MCICraft.blockMole, world.func_147439_a(0, 20, 60));
        // Progress is back at 0 once the run has ended.
        assertEquals(0, mole.progress);
        for (int z = 1; z < 60; z++) {
            // Each cell of the shaft from z 1 to 59 is either empty or the mole itself.
            assertTrue(world.func_147437_c(0, 20, z) || world.func_147439_a(0, 20, z) == MCICraft.blockMole);
            assertEquals(Blocks.field_150448_aq, world.func_147439_a(0, 19, z));
        }
        // The layout is indexed [x][y] and covers x -1 to 1 and y 19 to 21 at z 6; the null cell
        // is the open shaft above the track.
        Block[][] section = {{Blocks.field_150422_aJ, Blocks.field_150422_aJ, Blocks.field_150344_f},
                {null, null, Blocks.field_150344_f}, {Blocks.field_150422_aJ, Blocks.field_150422_aJ, Blocks.field_150344_f}};
        for (int x = 0; x < 3; x++)
            for (int y = 0; y < 3; y++)
                if (section[x][y] != null)
                    assertEquals("at " + x + "," + y, section[x][y], world.func_147439_a(x - 1, 19 + y, 6));
        // A torch sits above the shaft at z 5.
        assertEquals(Blocks.field_150478_aa, world.func_147439_a(0, 21, 5));
        int stone = 0;
        // Slots 14 to 40 hold what the mole digs; all the stone there together must be more than
        // 400.
        for (int slot = 14; slot < 41; slot++)
            if (mole.func_70301_a(slot) != null && mole.func_70301_a(slot).func_77973_b() == new ItemStack(Blocks.field_150348_b).func_77973_b())
                stone += mole.func_70301_a(slot).field_77994_a;
        assertTrue(stone > 400);
    }

    @Test
    public void aMoleSetToStopAtLavaStopsBeforeIt() {
        TileMole mole = startMole();
        // Lava is put three blocks ahead, inside the stone.
        world.func_147449_b(0, 20, 3, Blocks.field_150353_l);
        screen.pressButton(10);
        screen.pressButton(11);
        // With the distance at 120, the mole cannot stop for distance before the lava.
        assertEquals(120, mole.distance);
        screen.pressButton(2);
        runUntilOff(mole, 2000);

        assertFalse(mole.isOn);
        // The mole stays at z 2, directly before the lava at z 3.
        assertEquals(MCICraft.blockMole, world.func_147439_a(0, 20, 2));
        assertEquals(Blocks.field_150353_l, world.func_147439_a(0, 20, 3));
    }

    @Test
    public void aFullMoleSetToStopWhenFullDropsWhatItDugAndStops() {
        TileMole mole = startMole();
        // All 27 storage slots from 14 to 40 are filled with full stacks, so nothing more it digs
        // fits.
        for (int slot = 14; slot < 41; slot++)
            load(slot, new ItemStack(Items.field_151137_ax, 64));
        screen.pressButton(9);
        screen.pressButton(2);
        // Two hundred ticks are enough for the mole to drop what it digs and switch itself off.
        runUntilOff(mole, 200);

        assertFalse(mole.isOn);
        boolean dropped = false;
        // Any item entity in the world counts as dropped output.
        for (Entity entity : world.field_72996_f)
            dropped |= entity instanceof EntityItem;
        assertTrue(dropped);
    }

    @Test
    public void aBrokenChestsItemsKeepTheirTags() {
        TileMole mole = startMole();
        // A chest in the first block of the shaft is broken by the mole as it digs.
        world.func_147449_b(0, 20, 1, Blocks.field_150486_ae);
        ItemStack named = new ItemStack(Items.field_151137_ax, 3);
        named.func_77982_d(new NBTTagCompound());
        named.func_77978_p().func_74768_a("named", 1);
        ((IInventory) world.func_147438_o(0, 20, 1)).func_70299_a(0, named.func_77946_l());
        screen.pressButton(2);
        // Ticks until the chest is gone, at most 400.
        for (int ticks = 0; ticks < 400 && world.func_147439_a(0, 20, 1) == Blocks.field_150486_ae; ticks++)
            world.func_72835_b();

        // Slot 14 holds the stone dug before the centre of the face.
        assertTrue(ItemStack.func_77970_a(named, mole.func_70301_a(15)));
    }

    @Test
    public void shiftClickMovesAStackBetweenThePlayerAndTheMole() {
        TileMole mole = startMole();
        player.field_71071_by.func_70299_a(0, new ItemStack(Items.field_151044_h, 10));
        // Container slot 27 is the player's inventory slot 0, and shift-clicking it moves all 10
        // coal into mole slot 1.
        assertEquals(10, player.field_71070_bA.func_82846_b(player, 27).field_77994_a);
        assertNull(player.field_71071_by.func_70301_a(0));
        assertEquals(10, mole.func_70301_a(1).field_77994_a);

        // Container slot 36 is mole slot 0 with 64 coal, which moves back whole into player slot
        // 8.
        player.field_71070_bA.func_82846_b(player, 36);
        assertNull(mole.func_70301_a(0));
        assertEquals(64, player.field_71071_by.func_70301_a(8).field_77994_a);
    }

    @Test
    public void breakingAMoleDropsItsInventoryButMovingItKeepsIt() {
        TileMole mole = startMole();
        // Moving the mole keeps its inventory; slot 0 still holds all 64 fuel.
        mole.moveMole(0, 20, 1, world.func_72805_g(0, 20, 0));
        assertEquals(64, mole.func_70301_a(0).field_77994_a);
        int before = world.field_72996_f.size();

        world.func_147468_f(0, 20, 1);
        // Breaking it spills four stacks as entities: the fuel, logs, rails and torches loaded at
        // the start.
        assertEquals(before + 4, world.field_72996_f.size());
    }
}
