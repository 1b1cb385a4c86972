/*
 * Checks the heavy water convertor and the heavy water fluid. One test feeds a convertor energy
 * and water, then follows the per-tick conversion through its tanks, its screen and a drain. The
 * other two use buckets on a fluid block set in front of a player who looks level along +z.
 */
package eltato.mcicraft.machines;

import static eltato.mcicraft.machines.MachineHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import eltato.mcicraft.TestHost;
import eltato.mcicraft.machines.blocks.TileHeavyWaterConvertor;
import eltato.mcicraft.machines.client.container.ContainerHeavyWaterConvertor;

public class HeavyWaterTest {
    World world = TestHost.world();
    Fluid heavy = MCICraft_Machines.fluidHeavyWater;

    /** Job 4: with energy and water it makes heavy water, drained out; the screen shows the levels. */
    @Test
    public void convertorMakesHeavyWaterFromWaterWithEnergy() {
        EntityPlayer player = TestHost.player(world, 0.5, 64, -2.5, 0, 0);
        TestHost.place(world, player, MCICraft_Machines.blockheavywaterconvertor, 0, 64, 0);
        GuiContainer screen = (GuiContainer) click(world, player, 0, 64, 0);
        TileHeavyWaterConvertor convertor = (TileHeavyWaterConvertor) world.func_147438_o(0, 64, 0);
        // The convertor takes 20000 of the energy offered.
        assertEquals(20000, convertor.receiveEnergy(ForgeDirection.UP, 1000000, false));
        // Heavy water offered to the convertor is refused, with 0 filled, while plain water below
        // goes in whole.
        assertEquals(0, convertor.fill(ForgeDirection.UP, heavyWater(100), true));
        assertEquals(1000, convertor.fill(ForgeDirection.UP, water(1000), true));

        // Ten ticks turn 200 water into 100 heavy water for 100 energy, which is 20 water and 10
        // energy for each 10 made per tick.
        TestHost.tick(world, 10);
        assertEquals(800, convertor.WaterStack.amount);
        assertEquals(100, convertor.HeavyWaterStack.amount);
        assertEquals(19900, convertor.getStoredEnergy());

        // The screen reads the tile one tick late: after tick 11 it shows the tick-10 values 800
        // and 100, while the tank already holds 110, as the drain below shows.
        TestHost.tick(world, 1);
        ContainerHeavyWaterConvertor shown = (ContainerHeavyWaterConvertor) screen.field_147002_h;
        assertEquals(800, shown.water);
        assertEquals(100, shown.heavyWater);
        // 1990 is the stored 19900 in tenths.
        assertEquals(1990F, shown.storedEnergy, 0);

        FluidStack drained = convertor.drain(ForgeDirection.UP, 1000, true);
        assertSame(heavy, drained.getFluid());
        // 110 is eleven ticks of 10 each.
        assertEquals(110, drained.amount);
    }

    /** Job 7: heavy water is a fluid with block and bucket; an empty bucket used on the block fills. */
    @Test
    public void emptyBucketFillsWithHeavyWater() {
        assertSame(heavy, FluidRegistry.getFluid("heavywater"));
        assertSame(MCICraft_Machines.blockHeavyWater, heavy.getBlock());
        assertNotNull(heavy.getStillIcon());
        assertSame(heavy, FluidContainerRegistry.getFluidForFilledItem(new ItemStack(MCICraft_Machines.bucketHeavyWater)).getFluid());

        // The player stands at 0.5, 64, 0.5 and looks level, so the block at 0, 65, 2 is two
        // blocks ahead at eye height.
        EntityPlayer player = TestHost.player(world, 0.5, 64, 0.5, 0, 0);
        world.func_147449_b(0, 65, 2, MCICraft_Machines.blockHeavyWater);
        ItemStack filled = new ItemStack(Items.field_151133_ar).func_77957_a(world, player);
        assertSame(MCICraft_Machines.bucketHeavyWater, filled.func_77973_b());
        assertSame(Blocks.field_150350_a, world.func_147439_a(0, 65, 2));

        // A different fluid block at the same spot is not picked up: the same bucket stack comes
        // back and the block stays.
        world.func_147449_b(0, 65, 2, Blocks.field_150355_j);
        ItemStack bucket = new ItemStack(Items.field_151133_ar);
        assertSame(bucket, bucket.func_77957_a(world, player));
        assertSame(Blocks.field_150355_j, world.func_147439_a(0, 65, 2));
    }

    /** A full bucket's look passes through heavy water: the block stays and the bucket stays full. */
    @Test
    public void fullBucketLeavesHeavyWaterAlone() {
        EntityPlayer player = TestHost.player(world, 0.5, 64, 0.5, 0, 0);
        world.func_147449_b(0, 65, 2, MCICraft_Machines.blockHeavyWater);
        ItemStack full = new ItemStack(MCICraft_Machines.bucketHeavyWater);
        // Getting the same stack back means the full bucket was neither emptied nor swapped.
        assertSame(full, full.func_77957_a(world, player));
        assertSame(MCICraft_Machines.blockHeavyWater, world.func_147439_a(0, 65, 2));
    }
}
