/*
 * Checks that each machine recipe yields its block and that each machine block reports its info
 * values. Recipes are compared by looking up the crafting manager's result for a 3 by 3 grid. Info
 * values are read by id from each block after nearby tiles have been filled by hand and the world
 * has ticked 20 times.
 */
package eltato.mcicraft.machines;

import static eltato.mcicraft.machines.MCICraft_Machines.*;
import static eltato.mcicraft.machines.MachineHost.*;
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import eltato.mcicraft.TestHost;
import eltato.mcicraft.api.interfaces.v2.IMCIBlockInfo;
import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.machines.blocks.TileElectronicFurnace;
import eltato.mcicraft.machines.blocks.TileHeavyWaterConvertor;
import eltato.mcicraft.machines.blocks.TileReactor;

public class MachineBlocksTest {

    /** Asserts that the grid, row by row (null for an empty cell), crafts count of the block. */
    static void assertCrafts(Block block, int count, Object... grid) {
        // Cells past the end of grid stay null, so a six-entry grid leaves the bottom row empty.
        ItemStack[] stacks = new ItemStack[9];
        for (int i = 0; i < grid.length; i++)
            if (grid[i] != null)
                stacks[i] = grid[i] instanceof Block ? new ItemStack((Block) grid[i]) : new ItemStack((Item) grid[i]);
        // Both sides are compared as strings, and joining with "" turns a missing recipe into
        // "null", so it fails the assertion instead of throwing.
        assertEquals(new ItemStack(block, count).toString(), "" + CraftingManager.func_77594_a().findMatchingRecipe(stacks));
    }

    /** Job 8: each machine recipe crafts its block, tiers 2 and 3 from two of the tier below. */
    @Test
    public void machineRecipesCraftTheirBlocks() {
        TestHost.world();
        Block g = Blocks.field_150359_w, s = Blocks.field_150354_m, c = Blocks.field_150347_e, p = Blocks.field_150344_f;
        Block o = Blocks.field_150343_Z, f = Blocks.field_150460_al;
        Item r = Items.field_151137_ax, i = Items.field_151042_j, au = Items.field_151043_k;
        Block[] storage = blockpowerstorage;

        assertCrafts(blocksolarpanel, 1, g, g, g, s, s, s, c, r, c);
        assertCrafts(storage[0], 1, c, c, c, c, i, c, c, r, c);
        // Cells 1 and 4 hold the two tier 1 blocks, at the top and middle of the centre column.
        assertCrafts(storage[1], 1, null, storage[0], null, null, storage[0]);
        // Cells 0 and 3 are the top and middle of the left column, and every other cell is empty.
        assertCrafts(storage[2], 1, storage[1], null, null, storage[1]);
        assertCrafts(blockfluidseperator, 1, p, p, p, g, g, g, p, p, p);
        assertCrafts(blockheavywaterconvertor, 1, g, au, g, i, r, i);
        assertCrafts(blockReactor, 1, o, o, o, g, null, g, i, r, i);
        assertCrafts(blockElectronicFurnace, 1, null, f, null, f, storage[0], f);
        assertCrafts(blockUniversalTransmogrifier, 1, p, p, p, p, null, p, p, null, p);
        assertCrafts(blockTidalGenerator, 2, c, i, c, i, storage[0], i, c, i, c);
        assertCrafts(blockThermoElectricGenerator, 1, o, i, o, i, storage[0], i, o, i, o);
    }

    /** The values the block at x, 64, 0 answers for each of its info strings. */
    static String info(World world, int x) {
        IMCIBlockInfo info = (IMCIBlockInfo) world.func_147439_a(x, 64, 0);
        // There is one value per info string, each read by its index as a short id, and
        // Arrays.toString gives the "[a, b]" form the test compares.
        long[] values = new long[info.getMCIInfoStrings().size()];
        for (short id = 0; id < values.length; id++)
            values[id] = info.getMCIInfo(id, world, x, 64, 0);
        return Arrays.toString(values);
    }

    /** Job 9: each machine block answers its listed values from its tile. */
    @Test
    public void machineBlocksAnswerTheirInfoFromTheirTiles() {
        World world = TestHost.world();
        EntityPlayer player = TestHost.player(world, 0.5, 64, -2.5, 0, 0);
        // The storage's only value is the 120 put in on its input face.
        storage(world, player, 1, 0, 64, 0, WEST, INPUT).receiveEnergy(ForgeDirection.WEST, 120, false);
        TestHost.place(world, player, blockReactor, 2, 64, 0);
        TileReactor reactor = (TileReactor) world.func_147438_o(2, 64, 0);
        reactor.func_70299_a(0, new ItemStack(MCICraft.blockoreUranium));
        reactor.fill(ForgeDirection.UP, water(1000), true);
        reactor.fill(ForgeDirection.UP, heavyWater(300), true);
        TestHost.place(world, player, blockElectronicFurnace, 4, 64, 0);
        TileElectronicFurnace furnace = (TileElectronicFurnace) world.func_147438_o(4, 64, 0);
        furnace.func_70299_a(0, new ItemStack(Blocks.field_150354_m, 3));
        furnace.func_70299_a(4, new ItemStack(Blocks.field_150347_e, 2));
        furnace.func_70299_a(1, new ItemStack(Blocks.field_150348_b, 5));
        TestHost.place(world, player, blockheavywaterconvertor, 6, 64, 0);
        TileHeavyWaterConvertor convertor = (TileHeavyWaterConvertor) world.func_147438_o(6, 64, 0);
        convertor.fill(ForgeDirection.UP, water(1000), true);
        convertor.receiveEnergy(ForgeDirection.UP, 50, false);
        TestHost.tick(world, 20);

        assertEquals("[120]", info(world, 0));
        // One reactor burn used 250 of the 300 heavy water and none of the 1000 water, left 4799
        // fuel, and made 5000 energy.
        assertEquals("[1000, 50, 4799, 5000]", info(world, 2));
        assertEquals("[5, 5, 0]", info(world, 4));
        // The 50 energy paid for five steps of 10 each, and each step turned 20 water into 10
        // heavy water: 1000 falls to 900, 50 is made, and no energy is left.
        assertEquals("[900, 50, 0]", info(world, 6));
    }
}
