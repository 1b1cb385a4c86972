/*
 * Drives an electronic furnace through one full job: it is placed and opened by a click, two
 * inputs go in through the open screen's container slots, and the world is ticked while the block,
 * slots, energy and screen values are checked. The lit block swaps in while the furnace works and
 * swaps back afterwards, and the tile object must stay the same across both swaps.
 */
package eltato.mcicraft.machines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import eltato.mcicraft.TestHost;
import eltato.mcicraft.machines.blocks.TileElectronicFurnace;
import eltato.mcicraft.machines.client.container.ContainerElectronicFurnace;

public class ElectronicFurnaceTest {
    World world = TestHost.world();
    EntityPlayer player = TestHost.player(world, 0.5, 64, -2.5, 0, 0);

    /** Job 3: with energy it smelts each input into its output, lit while working, unlit after without dropping items. */
    @Test
    public void smeltsEachInputIntoItsOutputLitWhileWorking() {
        TestHost.place(world, player, MCICraft_Machines.blockElectronicFurnace, 0, 64, 0);
        GuiContainer screen = (GuiContainer) MachineHost.click(world, player, 0, 64, 0);
        player.field_71070_bA.func_75139_a(36).func_75215_d(new ItemStack(Blocks.field_150354_m));
        player.field_71070_bA.func_75139_a(38).func_75215_d(new ItemStack(Blocks.field_150347_e, 2));
        TileElectronicFurnace furnace = (TileElectronicFurnace) world.func_147438_o(0, 64, 0);
        // Five ticks with no energy leave the unlit block in place and the first input still at 1,
        // so nothing runs unpowered.
        TestHost.tick(world, 5);
        assertSame(MCICraft_Machines.blockElectronicFurnace, world.func_147439_a(0, 64, 0));
        assertEquals(1, furnace.func_70301_a(0).field_77994_a);
        // Of the 1000000 offered, only 10000 is taken.
        assertEquals(10000, furnace.receiveEnergy(ForgeDirection.UP, 1000000, false));

        TestHost.tick(world, 1);
        assertSame(MCICraft_Machines.blockElectronicFurnaceActive, world.func_147439_a(0, 64, 0));
        assertSame(furnace, world.func_147438_o(0, 64, 0));
        TestHost.tick(world, 99);
        assertNull(furnace.func_70301_a(0));
        assertEquals(new ItemStack(Blocks.field_150359_w).toString(), furnace.func_70301_a(1).toString());
        assertEquals(new ItemStack(Blocks.field_150348_b).toString(), furnace.func_70301_a(3).toString());
        // Two items smelting side by side cost 2000 over their 100 ticks, so 10000 falls to 8000.
        assertEquals(8000, furnace.getStoredEnergy());

        TestHost.tick(world, 100);
        assertEquals(2, furnace.func_70301_a(3).field_77994_a);
        ContainerElectronicFurnace shown = (ContainerElectronicFurnace) screen.field_147002_h;
        assertEquals(99, shown.progress[1]);
        TestHost.tick(world, 1);
        assertSame(MCICraft_Machines.blockElectronicFurnace, world.func_147439_a(0, 64, 0));
        assertSame(furnace, world.func_147438_o(0, 64, 0));
        // Only the test player is in the entity list, so the swap back to the unlit block dropped
        // no items.
        assertEquals(1, world.field_72996_f.size());
        // 700 is the screen's tenth of 7000: the last second input, smelting alone, cost 1000
        // more.
        assertEquals(700F, shown.storedEnergy, 0);
    }
}
