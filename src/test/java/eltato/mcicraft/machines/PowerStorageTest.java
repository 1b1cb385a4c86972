/*
 * Checks power storages placed and set up through their screens. The tests cover which faces take
 * energy in and which send it out, tier capacities, the per-tick transfer cap, redstone holding
 * output, the client copy of the face settings, the RF reading, saving and loading, and BuildCraft
 * input. Faces are set with MachineHost's button presses, and energy moves as the world is ticked.
 */
package eltato.mcicraft.machines;

import static eltato.mcicraft.machines.MachineHost.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.After;
import org.junit.Test;

import buildcraft.api.power.PowerHandler;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import eltato.mcicraft.TestHost;
import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.machines.blocks.TilePowerStorage;
import eltato.mcicraft.machines.client.container.ContainerPowerStorage;

public class PowerStorageTest {
    World world = TestHost.world();
    EntityPlayer player = TestHost.player(world, 0.5, 64, -2.5, 0, 0);

    @After
    public void resetTransfer() {
        MCICraft.MaxPowerTransfer = 0;
    }

    /** Job 1: faces set in the screen; RF in on the input face up to the tier's capacity, out of the output face. */
    @Test
    public void storesOnInputFaceAndSendsOutOfOutputFace() {
        TilePowerStorage first = storage(world, player, 1, 0, 64, 0, WEST, INPUT);
        // The first storage gets a second face: west takes energy in, and east sends it out into
        // the west face of the storage placed at 1, 64, 0.
        setFace(world, player, 0, 64, 0, EAST, OUTPUT);
        TilePowerStorage second = storage(world, player, 3, 1, 64, 0, WEST, INPUT);
        ContainerPowerStorage shown = (ContainerPowerStorage) ((GuiContainer) click(world, player, 0, 64, 0)).field_147002_h;
        assertEquals(INPUT, shown.inout[WEST]);
        assertEquals(OUTPUT, shown.inout[EAST]);

        // North was never set, so it takes nothing.
        assertEquals(0, first.receiveEnergy(ForgeDirection.NORTH, 500, false));
        // A tier 1 storage takes 100000 of the amount offered.
        assertEquals(100000, first.receiveEnergy(ForgeDirection.WEST, 1000000, false));
        TestHost.tick(world, 1);
        assertEquals(0, first.getStoredEnergy());
        // One tick moves all 100000 out of the east face and into the tier 3 storage beside it.
        assertEquals(100000, second.getStoredEnergy());

        // With 100000 already in, the tier 3 storage takes 300000 more, for 400000 in all.
        assertEquals(300000, second.receiveEnergy(ForgeDirection.WEST, 1000000, false));
        TestHost.tick(world, 1);
        assertEquals(400000, second.getStoredEnergy());
        // This screen belongs to the first storage, which is empty by now.
        assertEquals(0F, shown.storedEnergy, 0);
    }

    /** Job 1: MaxPowerTransfer caps what goes out each tick in MJ, and a redstone signal holds the output. */
    @Test
    public void transferIsCappedAndRedstoneHoldsOutput() {
        TilePowerStorage first = storage(world, player, 1, 0, 64, 0, EAST, OUTPUT);
        TilePowerStorage second = storage(world, player, 1, 1, 64, 0, WEST, INPUT);
        // The west input is set last, once the second storage is beside it; the east output was
        // set when the storage was placed.
        setFace(world, player, 0, 64, 0, WEST, INPUT);
        first.receiveEnergy(ForgeDirection.WEST, 10000, false);
        MCICraft.MaxPowerTransfer = 100;

        TestHost.tick(world, 2);
        // A cap of 100 MJ moves 1000 a tick, so two ticks move 2000.
        assertEquals(2000, second.getStoredEnergy());
        // A signal source right above the first storage stops its output for five ticks, and
        // removing it lets one more tick's 1000 through.
        world.func_147449_b(0, 65, 0, Blocks.field_150451_bX);
        TestHost.tick(world, 5);
        assertEquals(2000, second.getStoredEnergy());
        world.func_147468_f(0, 65, 0);
        TestHost.tick(world, 1);
        assertEquals(3000, second.getStoredEnergy());
    }

    /** A face set in the screen reaches the client's copy of the tile, which the renderer draws. */
    @Test
    public void faceSetInTheScreenReachesTheClientCopy() {
        // The client world is a separate World flagged as client side, and it gets its own tile at
        // the same spot before the server-side storage is placed and set.
        world.client = new World();
        world.client.field_72995_K = true;
        world.client.func_147449_b(0, 64, 0, MCICraft_Machines.blockpowerstorage[0]);
        storage(world, player, 1, 0, 64, 0, WEST, INPUT);
        assertEquals(INPUT, ((TilePowerStorage) world.client.func_147438_o(0, 64, 0)).inout[WEST]);
    }

    /** An RF neighbour reads 2.7 MJ stored as 27 RF. */
    @Test
    public void readsStoredEnergyInWholeRF() {
        TilePowerStorage placed = storage(world, player, 1, 0, 64, 0, WEST, INPUT);
        placed.receiveEnergy(ForgeDirection.WEST, 27, false);
        // Read on east, a face that was never set, the value is still the stored 27 unchanged.
        assertEquals(27, placed.getEnergyStored(ForgeDirection.EAST));
    }

    /** The tier and the faces survive saving, and BuildCraft power comes in on input faces only. */
    @Test
    public void tierAndFacesAreSavedAndBuildCraftPowerComesInOnInputFaces() {
        TilePowerStorage placed = storage(world, player, 2, 0, 64, 0, WEST, INPUT);
        NBTTagCompound data = new NBTTagCompound();
        placed.func_145841_b(data);
        // A tile rebuilt from the saved data keeps the west input face and the tier 2 capacity of
        // 200000.
        TilePowerStorage loaded = (TilePowerStorage) TileEntity.func_145827_c(data);
        assertEquals(INPUT, loaded.inout[WEST]);
        assertEquals(200000, loaded.receiveEnergy(ForgeDirection.WEST, 1000000, false));

        // A face that is not an input gives no BuildCraft receiver.
        assertNull(placed.getPowerReceiver(ForgeDirection.UP));
        placed.getPowerReceiver(ForgeDirection.WEST).receiveEnergy(PowerHandler.Type.ENGINE, 50, ForgeDirection.WEST);
        TestHost.tick(world, 1);
        // 50 MJ from an engine becomes 500 stored after one tick, and the receiver is left empty.
        assertEquals(500, placed.getStoredEnergy());
        assertEquals(0, placed.getPowerReceiver(ForgeDirection.WEST).getEnergyStored(), 0);
    }
}
