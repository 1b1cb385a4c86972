package eltato.mcicraft.machines;

import static eltato.mcicraft.machines.MachineHost.*;
import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

import eltato.mcicraft.TestHost;
import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.machines.blocks.TilePowerStorage;

public class GeneratorsTest {
    World world = TestHost.world();

    @After
    public void resetSettings() {
        // These settings are static; they are reset so later tests see 140 and 0 again.
        MCICraft.solarDivider = 140;
        MCICraft_Machines.tidalPeakEnd = 0;
    }

    /** A generator at x, 64, 0 over a storage that takes energy on its top face. */
    TilePowerStorage generatorOverStorage(Block generator, int x) {
        EntityPlayer player = TestHost.player(world, x + 0.5, 64, -2.5, 0, 0);
        // The storage sits under the generator at y 63 with its top face as input, so the
        // generator's output lands there.
        TilePowerStorage storage = storage(world, player, 1, x, 63, 0, TOP, INPUT);
        TestHost.place(world, player, generator, x, 64, 0);
        return storage;
    }

    /** Job 5: by day under open sky it makes solarUpdate / solarDivider MJ each solarUpdate ticks; else none. */
    @Test
    public void solarPanelMakesEnergyInDaylightUnderOpenSky() {
        TilePowerStorage storage = generatorOverStorage(MCICraft_Machines.blocksolarpanel, 0);
        // With divider 1, the first update stores 200 somewhere between tick 19 and tick 21, at 10
        // stored per MJ.
        MCICraft.solarDivider = 1;

        TestHost.tick(world, 19);
        assertEquals(0, storage.getStoredEnergy());
        TestHost.tick(world, 2);
        assertEquals(200, storage.getStoredEnergy());

        // Time 13000 is night, so 40 ticks add nothing.
        world.func_72877_b(13000);
        TestHost.tick(world, 40);
        assertEquals(200, storage.getStoredEnergy());

        world.func_72877_b(0);
        // Stone at y 70 shades the panel from the sky, even though it is day again.
        world.func_147449_b(0, 70, 0, Blocks.field_150348_b);
        TestHost.tick(world, 40);
        assertEquals(200, storage.getStoredEnergy());
    }

    /** Job 6: every tidalUpdate / thermoUpdate ticks they count the water or lava around them, the tidal more at peak time. */
    @Test
    public void tidalAndThermoGeneratorsMakeEnergyFromWaterAndLava() {
        TilePowerStorage tidal = generatorOverStorage(MCICraft_Machines.blockTidalGenerator, 0);
        TilePowerStorage thermo = generatorOverStorage(MCICraft_Machines.blockThermoElectricGenerator, 5);
        surround(0, Blocks.field_150355_j);
        surround(5, Blocks.field_150353_l);

        // 101 ticks give each generator one update from its 13 fluid blocks.
        TestHost.tick(world, 101);
        assertEquals(125, tidal.getStoredEnergy());
        assertEquals(1000, thermo.getStoredEnergy());

        // Peak time now lasts the whole day: 375 - 125 = 250, twice the off-peak update.
        MCICraft_Machines.tidalPeakEnd = MCICraft.MinecraftTicksInDay;
        TestHost.tick(world, 100);
        assertEquals(375, tidal.getStoredEnergy());
    }

    /** Fills 13 of the 26 blocks around x, 64, 0: the layer above and the four sides. */
    void surround(int x, Block fluid) {
        for (int dx = -1; dx <= 1; dx++)
            for (int z = -1; z <= 1; z++) {
                world.func_147449_b(x + dx, 65, z, fluid);
                // Keeps the four side neighbours, where exactly one of dx and z is 0, and skips
                // the generator's own block: 9 above plus 4 beside.
                if (dx * z == 0 && dx != z)
                    world.func_147449_b(x + dx, 64, z, fluid);
            }
    }
}
