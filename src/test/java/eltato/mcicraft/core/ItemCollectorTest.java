/*
 * Checks the item collector, which moves dropped items lying in front of it into the inventory
 * behind it. Each test builds a fresh world, puts an inventory at 0, 10, 0 and has a player facing
 * north place the collector at 0, 10, 1, so the collector's facing comes from the player. The
 * tests cover the 40-tick cycle, the range set on its screen, partial fits and slot rules.
 */
package eltato.mcicraft.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import eltato.mcicraft.TestHost;
import eltato.mcicraft.core.blocks.TileItemCollector;
import eltato.mcicraft.core.client.gui.GUIContainerItemCollector;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemCollectorTest {
    /**
     * JUnit makes a new instance for each test method, so every test starts with its own world.
     */
    World world = TestHost.world();
    IInventory chest;

    /** A chest at 0, 10, 0 and a collector south of it, placed by a player looking north. */
    TileItemCollector collector(EntityPlayer player) {
        world.func_147449_b(0, 10, 0, Blocks.field_150486_ae);
        chest = (IInventory) world.func_147438_o(0, 10, 0);
        // The collector is placed as an item by the player rather than set directly, so its facing
        // follows the player's yaw.
        TestHost.place(world, player, MCICraft.blockItemCollector, 0, 10, 1);
        return (TileItemCollector) world.func_147438_o(0, 10, 1);
    }

    EntityItem drop(double z, ItemStack stack) {
        EntityItem item = new EntityItem(world, 0.5, 10.2, z, stack);
        world.func_72838_d(item);
        return item;
    }

    @Test
    public void itemsInFrontGoIntoTheInventoryBehindEvery40TicksWithinTheRangeSetOnItsScreen() {
        EntityPlayer player = TestHost.player(world, 0.5, 10, 5.5, 180, 0);
        TileItemCollector collector = collector(player);
        // Activating the block opens its screen, which the next line reads from the client's
        // current screen.
        MCICraft.blockItemCollector.func_149727_a(world, 0, 10, 1, player, 3, 0.5F, 0.5F, 0.5F);
        ((GUIContainerItemCollector) Minecraft.func_71410_x().field_71462_r).pressButton(1);
        // Pressing button 1 leaves the range at 1.
        assertEquals(1, collector.range);

        // The item lies at z 4.5 in front of the collector, on the side away from the chest.
        EntityItem item = drop(4.5, new ItemStack(Blocks.field_150347_e, 5));
        // After 39 ticks the item is still there; it is taken on tick 40.
        TestHost.tick(world, 39);
        assertFalse(item.field_70128_L);
        TestHost.tick(world, 1);
        assertTrue(item.field_70128_L);
        // All five items land in the chest's first slot.
        assertEquals(5, chest.func_70301_a(0).field_77994_a);
    }

    @Test
    public void whatDoesNotFitStaysOnTheGround() {
        collector(TestHost.player(world, 0.5, 10, 5.5, 180, 0));
        // Slots 0 to 25 are filled with full stacks of a different item, so only slot 26 can take
        // the cobblestone.
        for (int slot = 0; slot < 26; slot++)
            chest.func_70299_a(slot, new ItemStack(Items.field_151137_ax, 64));
        chest.func_70299_a(26, new ItemStack(Blocks.field_150347_e, 60));
        // Slot 26 has room for 4 more, so 4 of these 10 go in and 6 stay on the ground.
        EntityItem item = drop(2.5, new ItemStack(Blocks.field_150347_e, 10));
        TestHost.tick(world, 40);

        assertEquals(64, chest.func_70301_a(26).field_77994_a);
        assertFalse(item.field_70128_L);
        assertEquals(6, item.func_92059_d().field_77994_a);
    }

    @Test
    public void itemsGoOnlyIntoSlotsThatTakeThem() {
        // The collector's target here is a mole, whose slots do not all accept every item.
        world.func_147449_b(0, 10, 0, MCICraft.blockMole);
        TestHost.place(world, TestHost.player(world, 0.5, 10, 5.5, 180, 0), MCICraft.blockItemCollector, 0, 10, 1);
        drop(2.5, new ItemStack(Blocks.field_150347_e, 5));
        TestHost.tick(world, 40);

        IInventory mole = (IInventory) world.func_147438_o(0, 10, 0);
        // Slot 0 holds the mole's fuel in the other tests and refuses cobblestone, so the five
        // items skip it and go to slot 14.
        assertNull(mole.func_70301_a(0));
        assertEquals(5, mole.func_70301_a(14).field_77994_a);
    }
}
