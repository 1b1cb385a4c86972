/*
 * Runs a reactor fed uranium ore through its screen and water or heavy water through its fluid
 * side, and checks each burn. The checks cover fuel, plutonium, fluid use, energy sent to a
 * storage at 1, 64, 0, and holding by a redstone signal, including after a save and reload. In
 * these tests a burn comes every 20 ticks and makes 5000 energy.
 */
package eltato.mcicraft.machines;

import static eltato.mcicraft.machines.MachineHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidStack;

import eltato.mcicraft.TestHost;
import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.machines.blocks.TilePowerStorage;
import eltato.mcicraft.machines.blocks.TileReactor;
import eltato.mcicraft.machines.client.container.ContainerReactor;

public class ReactorTest {
    World world = TestHost.world();
    EntityPlayer player = TestHost.player(world, 0.5, 64, -2.5, 0, 0);

    @After
    public void resetSettings() {
        // Both settings are static and the last test changes them, so they are set back to 1 and
        // 4800 after each test.
        MCICraft_Machines.MaxPlutoniumPerUranium = 1;
        MCICraft.FuelPerUranium = 4800;
    }

    /** A reactor at 0, 64, 0 with uranium ore put in through its screen, and filled. */
    TileReactor reactor(int uranium, FluidStack... fluids) {
        TestHost.place(world, player, MCICraft_Machines.blockReactor, 0, 64, 0);
        // The click opens the reactor's screen, so the ore set into slot 36 of the player's open
        // container lands in the reactor, as its slot 0 shows later.
        click(world, player, 0, 64, 0);
        player.field_71070_bA.func_75139_a(36).func_75215_d(new ItemStack(MCICraft.blockoreUranium, uranium));
        TileReactor reactor = (TileReactor) world.func_147438_o(0, 64, 0);
        for (FluidStack fluid : fluids)
            assertEquals(fluid.amount, reactor.fill(ForgeDirection.UP, fluid, true));
        return reactor;
    }

    /** Job 2: uranium gives fuel and plutonium; each second burns fuel and water into energy, sent out and shown. */
    @Test
    public void burnsUraniumWithWaterAndSendsTheEnergy() {
        TileReactor reactor = reactor(2, water(1000));
        TilePowerStorage storage = storage(world, player, 1, 1, 64, 0, WEST, INPUT);
        GuiContainer screen = (GuiContainer) click(world, player, 0, 64, 0);

        TestHost.tick(world, 20);
        // One of the two ores became fuel: its 4800, less one burn, leaves 4799.
        assertEquals(1, reactor.func_70301_a(0).field_77994_a);
        assertEquals(new ItemStack(MCICraft.itemPlutonium).toString(), reactor.func_70301_a(1).toString());
        assertEquals(4799, reactor.storedfuel);
        // A water burn uses 500, so 1000 falls to 500.
        assertEquals(500, reactor.WaterStack.amount);

        TestHost.tick(world, 1);
        ContainerReactor shown = (ContainerReactor) screen.field_147002_h;
        assertEquals(500, shown.water);
        assertEquals(0, shown.heavyWater);
        assertEquals(4799, shown.fuel);
        // The screen still shows 500, a tenth of the 5000 the reactor has already sent to the
        // storage.
        assertEquals(500F, shown.storedEnergy, 0);
        assertEquals(5000, storage.getStoredEnergy());
        assertEquals(0, reactor.getStoredEnergy());
    }

    /** Heavy water goes first at HeavyWaterPerFuel; with neither fluid, or with a redstone signal, it stops. */
    @Test
    public void prefersHeavyWaterAndStopsWithoutWaterOrWithRedstone() {
        TileReactor reactor = reactor(1, heavyWater(300), water(500));

        TestHost.tick(world, 40);
        // Heavy water goes first at 250 a burn, so the first burn takes 300 down to 50. The second
        // burn, with too little heavy water left, uses the 500 water.
        assertEquals(50, reactor.HeavyWaterStack.amount);
        assertEquals(0, reactor.WaterStack.amount);
        TestHost.tick(world, 20);
        // The burn due at tick 60 finds neither fluid sufficient, so fuel stays at 4798.
        assertEquals(4798, reactor.storedfuel);

        reactor.fill(ForgeDirection.UP, water(1000), true);
        world.func_147449_b(0, 65, 0, Blocks.field_150451_bX);
        TestHost.tick(world, 40);
        // The signal above the reactor holds it for 40 ticks despite the fresh water; once the
        // signal is removed, 20 ticks give one burn.
        assertEquals(4798, reactor.storedfuel);
        world.func_147468_f(0, 65, 0);
        TestHost.tick(world, 20);
        assertEquals(4797, reactor.storedfuel);
    }

    /** A signal already there holds the reactor and a storage's output when placed, and after a load. */
    @Test
    public void aSignalAlreadyThereHoldsThemWhenPlacedAndLoaded() {
        // The signal is in place before the reactor at 0, 64, 0 and the storage at 0, 66, 0 are
        // placed, and it sits between them.
        world.func_147449_b(0, 65, 0, Blocks.field_150451_bX);
        TileReactor reactor = reactor(1, water(1000));
        TilePowerStorage storage = storage(world, player, 1, 0, 66, 0, EAST, OUTPUT);
        TilePowerStorage second = storage(world, player, 1, 1, 66, 0, WEST, INPUT);
        setFace(world, player, 0, 66, 0, WEST, INPUT);
        storage.receiveEnergy(ForgeDirection.WEST, 1000, false);
        TestHost.tick(world, 20);
        for (TileEntity tile : new TileEntity[] {reactor, storage}) {
            NBTTagCompound data = new NBTTagCompound();
            tile.func_145841_b(data);
            // Each tile is written out and replaced in the world by a new tile read from that
            // data, so any holding afterwards comes from the loaded tiles.
            world.func_147455_a(tile.field_145851_c, tile.field_145848_d, tile.field_145849_e, TileEntity.func_145827_c(data));
        }
        TestHost.tick(world, 20);
        // The reactor is read from the world again because the old reference was replaced, and 0
        // fuel means no ore was ever taken in.
        assertEquals(0, ((TileReactor) world.func_147438_o(0, 64, 0)).storedfuel);
        // The second storage is never replaced, and it gets nothing from the held first storage.
        assertEquals(0, second.getStoredEnergy());
    }

    /** A spent fuel loads the next uranium, each giving 1 to MaxPlutoniumPerUranium plutonium. */
    @Test
    public void eachUraniumGivesUpToMaxPlutonium() {
        MCICraft_Machines.MaxPlutoniumPerUranium = 3;
        // With one fuel per ore, each burn uses up a whole ore.
        MCICraft.FuelPerUranium = 1;
        TileReactor reactor = reactor(10, water(32000));

        TestHost.tick(world, 200);
        assertNull(reactor.func_70301_a(0));
        int plutonium = reactor.func_70301_a(1).field_77994_a;
        // Ten ores giving 1 to 3 plutonium each make between 10 and 30.
        assertTrue(plutonium >= 10 && plutonium <= 30);
        // 200 ticks are ten burns of 500 water each, so 32000 falls to 27000.
        assertEquals(27000, reactor.WaterStack.amount);
    }
}
