/*
 * Plays each redstone block in a small world: blocks are placed on a stone floor, set up through
 * their screens by typed keys and button presses, and read through a compare placed to take their
 * output. Facing comes from the player's yaw set before each placement. Opening a screen first
 * moves the player beside the block. Many values arrive as soon as they are sent, while some tests
 * tick the world before reading. Static settings such as maxCountdownTime are changed in place and
 * put back by hand.
 */
package eltato.mcicraft.redstone;

import static eltato.mcicraft.redstone.MCICraft_Redstone.*;
import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.IFluidHandler;

import eltato.mcicraft.TestHost;
import eltato.mcicraft.api.interfaces.v2.IMCIBlockInfo;
import eltato.mcicraft.api.v2.MCIAPI;
import eltato.mcicraft.machines.MCICraft_Machines;
import eltato.mcicraft.core.base.client.gui.GUIContainerBase;
import eltato.mcicraft.redstone.client.container.Container64BlockInfo;
import eltato.mcicraft.redstone.client.container.Container64Compare;
import eltato.mcicraft.redstone.client.container.Container64Maths;
import eltato.mcicraft.redstone.client.container.Container64Number;
import eltato.mcicraft.redstone.client.container.ContainerAdvExtender;
import eltato.mcicraft.redstone.client.container.ContainerWireless;
import eltato.mcicraft.redstone.client.gui.GUIContainerAdvExtender;
import eltato.mcicraft.redstone.client.gui.GUIContainerWireless;

/**
 * The redstone jobs, played on a stone floor at y 0. Senders send the way the placing player looks;
 * a compare takes values from the way the placing player looks and powers the opposite side.
 */
public class RedstoneTest {
    /**
     * Yaw angles in degrees for each way the player can face; 0 looks along +z, which these tests
     * call south.
     */
    private static final float SOUTH = 0, WEST = 90, NORTH = 180, EAST = 270;
    /**
     * Set beside a block to give it a redstone signal, and removed to take the signal away.
     */
    private static final Block POWER = Blocks.field_150451_bX;
    private World world;
    private EntityPlayer player;

    @Before
    public void setUp() {
        world = TestHost.world();
        // The floor spans x -3 to 12 and z -3 to 24, under every block the tests place at y 1.
        for (int x = -3; x <= 12; x++)
            for (int z = -3; z <= 24; z++)
                world.func_147449_b(x, 0, z, Blocks.field_150348_b);
        player = TestHost.player(world, 0.5, 1, -1.5, 0, 0);
    }

    private void place(Block block, int x, int z, float yaw) {
        // Only the yaw changes here, and the block takes its facing from it as it is placed at y
        // 1.
        player.field_70177_z = yaw;
        TestHost.place(world, player, block, x, 1, z);
    }

    /** Right-clicks the block at x, 1, z from beside it and gives the screen it opens. */
    private GUIContainerBase open(int x, int z) {
        // The player stands half a block north of the block's north edge and stays there after the
        // click.
        player.func_70107_b(x + 0.5, 1, z - 0.5);
        world.func_147439_a(x, 1, z).func_149727_a(world, x, 1, z, player, 1, 0.5F, 0.5F, 0.5F);
        // The returned screen is whatever the click left open on the client.
        return (GUIContainerBase) Minecraft.func_71410_x().field_71462_r;
    }

    private static void type(GUIContainerBase screen, String text) {
        // Each character is its own key press, so a minus sign and then the digits arrive in
        // order.
        for (char c : text.toCharArray())
            screen.pressKey(c, 0);
    }

    private void setNumber(int x, int z, long value) {
        GUIContainerBase screen = open(x, z);
        type(screen, "" + value);
        // Button 1 sends the typed value with no tick, and the tests below read it at a
        // neighbouring compare straight away.
        screen.pressButton(1);
    }

    /** The input the compare at x, 1, z shows in its screen. */
    private long shown(int x, int z) {
        // Each reading opens the compare's screen afresh and returns its container's value field.
        return ((Container64Compare) open(x, z).Container).value;
    }

    private boolean powered(int x, int z) {
        return world.func_72864_z(x, 1, z);
    }

    /** Makes the wireless at x, 1, z an input to tx, 1, tz through its screen. */
    private GUIContainerWireless link(int x, int z, int tx, int tz) {
        GUIContainerWireless screen = (GUIContainerWireless) open(x, z);
        // The 180 by 100 panel is centred, so a 480 by 260 screen gives left 150 and top 80.
        int left = (screen.field_146294_l - 180) / 2, top = (screen.field_146295_m - 100) / 2;
        // The x value goes into the field in focus when the screen opens; the clicks 53 and 73
        // below the top move focus to the next two fields, for y and z.
        type(screen, "" + tx);
        screen.click(left + 12, top + 53);
        // y is always 1, the layer every test block sits on.
        type(screen, "1");
        screen.click(left + 12, top + 73);
        type(screen, "" + tz);
        // After buttons 1 and 2 the wireless is an input aimed at the target, as the wireless test
        // checks; one tick follows.
        screen.pressButton(1);
        screen.pressButton(2);
        TestHost.tick(world, 1);
        return screen;
    }

    @Test
    public void compareGivesItsResultAsPowerOnTheFarSide() {
        // The number faces south into the compare, which faces north, so the compare takes its
        // input from z 0 and puts its output at z 2.
        place(blockRedstone64Number, 0, 0, SOUTH);
        place(blockRedstone64Compare, 0, 1, NORTH);
        GUIContainerBase screen = open(0, 1);
        type(screen, "5");
        screen.pressButton(1);
        // The number's 7 is then compared against the compare's own 5.
        setNumber(0, 0, 7);
        screen = open(0, 1);
        // 7 against 5 holds in three of the six modes; mode 5 is != as the screen test shows.
        boolean[] expected = {false, true, true, false, false, true};
        for (int mode = 0; mode < 6; mode++) {
            screen.pressButton(mode + 2);
            assertEquals("mode " + mode, expected[mode], powered(0, 2));
            // The input side is never powered, whatever the mode.
            assertFalse(powered(0, 0));
        }
    }

    @Test
    public void countdownCountsWhilePoweredAndResets() {
        place(blockRedstone64Countdown, 0, 1, SOUTH);
        place(blockRedstone64Compare, 0, 2, NORTH);
        GUIContainerAdvExtender screen = (GUIContainerAdvExtender) open(0, 1);
        // The screen's showSecs is filled from the container by hand, the same step its draw
        // makes.
        screen.showSecs = ((ContainerAdvExtender) screen.Container).showSecs; // as its draw does
        type(screen, "3");
        screen.pressButton(1);
        assertEquals(3, shown(0, 2));
        // Powering the north side starts the count.
        world.func_147449_b(0, 1, 0, POWER);
        TestHost.tick(world, 30);
        // The 3 typed is in seconds: after 30 ticks the reading is 2, and after 70 ticks it is 0.
        assertEquals(2, shown(0, 2));
        assertFalse(powered(-1, 1));
        TestHost.tick(world, 40);
        assertEquals(0, shown(0, 2));
        // At 0 the west side gives power.
        assertTrue(powered(-1, 1));
        // A signal on the east side resets the count to 3 within a tick and switches the west side
        // off.
        world.func_147449_b(1, 1, 1, POWER);
        TestHost.tick(world, 1);
        assertEquals(3, shown(0, 2));
        assertFalse(powered(-1, 1));

        // A limit that fits in a short still takes seconds.
        long max = maxCountdownTime;
        // A 600-tick limit fits in a short, unlike the default checked at the end of the screen
        // test, and typing 5 must still mean 5 seconds.
        maxCountdownTime = 600;
        screen = (GUIContainerAdvExtender) open(0, 1);
        screen.showSecs = true;
        type(screen, "5");
        screen.pressButton(1);
        // The static limit is restored right after the button press.
        maxCountdownTime = max;
        assertEquals(5, shown(0, 2));
    }

    @Test
    public void blockInfoSendsTheReadingChosenInItsScreen() {
        // The reactor is set straight into the world rather than placed, then filled with 40 water
        // and 500 heavy water.
        world.func_147449_b(0, 1, 0, MCICraft_Machines.blockReactor);
        IFluidHandler reactor = (IFluidHandler) world.func_147438_o(0, 1, 0);
        reactor.fill(ForgeDirection.UP, new FluidStack(FluidRegistry.WATER, 40), true);
        reactor.fill(ForgeDirection.UP, new FluidStack(MCICraft_Machines.fluidHeavyWater, 500), true);
        place(blockRedstone64BlockInfo, 0, 1, SOUTH);
        TestHost.tick(world, 1);
        place(blockRedstone64Compare, 0, 2, NORTH);
        TestHost.tick(world, 1);
        // The first reading, id 0, is the 40 water.
        assertEquals(40, shown(0, 2));
        GUIContainerBase screen = open(0, 1);
        Container64BlockInfo cont = (Container64BlockInfo) screen.Container;
        // As the screen's first draw does.
        cont.blockStrings = ((IMCIBlockInfo) world.func_147439_a(cont.Bx, cont.By, cont.Bz)).getMCIInfoStrings();
        // Button 1 moves to reading id 1, the 500 heavy water, which the compare shows after a
        // tick.
        screen.pressButton(1);
        TestHost.tick(world, 1);
        assertEquals(1, cont.id);
        assertEquals(500, shown(0, 2));
    }

    @Test
    public void mathsCombinesItsInputsAndCanWaitForRedstone() {
        place(blockRedstone64Maths, 0, 1, SOUTH);
        // The two numbers face the maths from the east and from the west.
        place(blockRedstone64Number, 1, 1, WEST);
        place(blockRedstone64Number, -1, 1, EAST);
        place(blockRedstone64Compare, 0, 2, NORTH);
        // Button 2 picks the operator that turns 10 and 3 into 7.
        open(0, 1).pressButton(2);
        setNumber(1, 1, 10);
        setNumber(-1, 1, 3);
        assertEquals(7, shown(0, 2));
        // Button 17 makes the maths wait for redstone, so the new 20 is held back and 7 stays.
        open(0, 1).pressButton(17);
        setNumber(1, 1, 20);
        assertEquals(7, shown(0, 2));
        world.func_147449_b(0, 1, 0, POWER);
        TestHost.tick(world, 1);
        // After one powered tick it reads 20 less 3.
        assertEquals(17, shown(0, 2));
    }

    @Test
    public void numberSendsTheNumberTypedInItsScreen() {
        place(blockRedstone64Number, 0, 0, SOUTH);
        place(blockRedstone64Compare, 0, 1, NORTH);
        // The value is negative and beyond the int range, so the full long goes through typing,
        // sending and the screen.
        setNumber(0, 0, -1234567890123L);
        assertEquals(-1234567890123L, shown(0, 1));
        assertEquals(-1234567890123L, ((Container64Number) open(0, 0).Container).value);
    }

    @Test
    public void junctionSendsThreeWaysOrOneWay() {
        place(blockRedstone64Junction, 0, 1, SOUTH);
        place(blockRedstone64Number, 1, 1, WEST);
        // Compares on the north, west and south sides each take their input from the junction.
        place(blockRedstone64Compare, 0, 0, SOUTH);
        place(blockRedstone64Compare, -1, 1, EAST);
        place(blockRedstone64Compare, 0, 2, NORTH);
        setNumber(1, 1, 11);
        assertEquals(11, shown(0, 0));
        assertEquals(11, shown(-1, 1));
        // The south compare gets nothing at first.
        assertEquals(0, shown(0, 2));
        // The junction is right-clicked without moving the player, which switches it: the next
        // value, 22, goes south only, while north and west keep 11.
        blockRedstone64Junction.func_149727_a(world, 0, 1, 1, player, 1, 0.5F, 0.5F, 0.5F);
        setNumber(1, 1, 22);
        assertEquals(11, shown(0, 0));
        assertEquals(11, shown(-1, 1));
        assertEquals(22, shown(0, 2));
    }

    @Test
    public void junctionHoldsAValuePastMaxHopsForATick() {
        place(blockRedstone64Number, 0, 0, SOUTH);
        // maxHops + 1 wires sit between the number and the junction; with maxHops 3, end would be
        // 5 and the wires would fill z 1 to 4.
        int end = MCIAPI.maxHops + 2;
        for (int z = 1; z < end; z++)
            place(blockRedstone64Wire, 0, z, SOUTH);
        place(blockRedstone64Junction, 0, end, NORTH);
        place(blockRedstone64Compare, 0, end + 1, NORTH);
        setNumber(0, 0, 9);
        // The value has gone past maxHops hops, so it does not arrive at once; the junction passes
        // it on after one tick.
        assertEquals(0, shown(0, end + 1));
        TestHost.tick(world, 1);
        assertEquals(9, shown(0, end + 1));
    }

    @Test
    public void junctionsSideBySideHoldTheirLoopPastMaxHops() {
        place(blockRedstone64Junction, 0, 1, SOUTH);
        place(blockRedstone64Junction, -1, 1, SOUTH);
        place(blockRedstone64Number, 1, 1, WEST);
        place(blockRedstone64Compare, 0, 0, SOUTH);
        setNumber(1, 1, 11);
        // The two junctions side by side feed each other, and after two ticks the north compare
        // still holds 11.
        TestHost.tick(world, 2);
        assertEquals(11, shown(0, 0));
    }

    @Test
    public void randomizerAndTimeSendWhenPowered() {
        place(blockRedstone64Randomizer, 0, 1, SOUTH);
        place(blockRedstone64Compare, 0, 2, NORTH);
        world.func_147449_b(0, 1, 0, POWER);
        TestHost.tick(world, 1);
        long first = shown(0, 2);
        // A powered randomizer sends a value other than 0.
        assertNotEquals(0, first);
        world.func_147468_f(0, 1, 0);
        TestHost.tick(world, 1);
        // Removing the power keeps the last value, and powering again sends a new one.
        assertEquals(first, shown(0, 2));
        world.func_147449_b(0, 1, 0, POWER);
        TestHost.tick(world, 1);
        assertNotEquals(first, shown(0, 2));

        place(blockRedstone64Time, 3, 1, SOUTH);
        place(blockRedstone64Compare, 3, 2, NORTH);
        // The world clock is set five full 24000-tick days plus 6000.
        world.func_72877_b(24000 * 5 + 6000);
        TestHost.tick(world, 10);
        // Unpowered, the time block sends nothing.
        assertEquals(0, shown(3, 2));
        world.func_147449_b(3, 1, 0, POWER);
        TestHost.tick(world, 10);
        assertEquals(world.func_72820_D() % 24000 - world.func_82737_E() % 10, shown(3, 2));
    }

    @Test
    public void twoBitChainsSpellAndShowValues() {
        place(blockRedstone2BitInput, 0, 0, SOUTH);
        place(blockRedstone2BitInput, 0, 1, SOUTH);
        place(blockRedstoneBinaryTransfer, 0, 2, SOUTH);
        place(blockRedstone64Compare, 0, 3, NORTH);
        world.func_147449_b(1, 1, 0, POWER); // bit 1 of the second input
        world.func_147449_b(-1, 1, 1, POWER); // bit 2 of the first input, turned back to stage 3
        TestHost.tick(world, 1);
        // The transfer combines the two powered inputs into 10, which reaches the compare after
        // one tick.
        assertEquals(2 + 8, shown(0, 3));

        place(blockRedstone64Number, 5, 0, SOUTH);
        place(blockRedstoneBinaryTransfer, 5, 1, NORTH);
        place(blockRedstone2BitOutput, 5, 2, NORTH);
        place(blockRedstone2BitOutput, 5, 3, NORTH);
        // 5 is binary 101, and exactly one side of each output block is expected to be powered.
        setNumber(5, 0, 5);
        assertTrue(powered(4, 2));
        assertFalse(powered(6, 2));
        assertFalse(powered(4, 3));
        assertTrue(powered(6, 3));
    }

    @Test
    public void wirelessInputCarriesValuesToItsTarget() {
        place(blockRedstone64Number, 0, 0, SOUTH);
        place(blockRedstoneWireless, 0, 1, SOUTH);
        place(blockRedstoneWireless, 10, 1, SOUTH);
        place(blockRedstone64Compare, 10, 2, NORTH);
        // The wireless at 0, 1 becomes an input aimed at the one at 10, 1, which sends south into
        // the compare.
        ContainerWireless cont = (ContainerWireless) link(0, 1, 10, 1).Container;
        assertTrue(cont.isInput);
        assertEquals(Arrays.asList(10, 1, 1), Arrays.asList(cont.TxCoord, cont.TyCoord, cont.TzCoord));
        setNumber(0, 0, 77);
        assertEquals(77, shown(10, 2));
    }

    @Test
    public void wirelessLoopsStopPastMaxHops() {
        place(blockRedstone64Number, 0, 0, SOUTH);
        place(blockRedstoneWireless, 0, 1, SOUTH);
        // A wireless aimed at itself makes a loop.
        link(0, 1, 0, 1);
        place(blockRedstone64Number, 3, 0, SOUTH);
        place(blockRedstoneWireless, 3, 1, SOUTH);
        // Two wirelesses facing each other at 3, 1 and 3, 2 make a second loop.
        place(blockRedstoneWireless, 3, 2, NORTH);
        setNumber(0, 0, 5);
        setNumber(3, 0, 5);
        // There is no assertion: the test passes if setting both numbers and ticking twice finish
        // without an exception.
        TestHost.tick(world, 2);
    }

    @Test
    public void wireCarriesAValueAlongItsRow() {
        place(blockRedstone64Number, 0, 0, SOUTH);
        for (int z = 1; z <= 4; z++)
            place(blockRedstone64Wire, 0, z, SOUTH);
        place(blockRedstone64Compare, 0, 5, NORTH);
        setNumber(0, 0, 321);
        assertEquals(321, shown(0, 5));
    }

    @Test
    public void redstoneBlocksAreDrawnWithTopAndBottom() {
        int x = 0;
        for (Block block : new Block[] {blockRedstone64Compare, blockRedstone64Number}) {
            place(block, x, 1, SOUTH);
            RenderBlocks renderer = new RenderBlocks(world);
            // The renderer keeps a list of the faces it draws, which the loop below collects as
            // side and icon pairs.
            renderer.func_147805_b(block, x, 1, 1);
            Set<Object> drawn = new HashSet<Object>();
            for (RenderBlocks.Face face : renderer.faces)
                drawn.add(Arrays.asList(face.side, face.icon));
            int meta = world.func_72805_g(x, 1, 1);
            // Sides 0 and 1, the bottom and top, must each be drawn with the icon the block gives
            // for that side and its placed meta.
            for (int side = 0; side < 2; side++)
                assertTrue(drawn.contains(Arrays.asList(side, block.func_149691_a(side, meta))));
            // The blocks sit three apart along x.
            x += 3;
        }
    }

    @Test
    public void aNewCompareEvaluatesItsFirstValue() {
        // The compare is placed before its source, so its first value only arrives afterwards.
        place(blockRedstone64Compare, 0, 1, NORTH);
        place(blockRedstone64Number, 0, 0, SOUTH);
        TestHost.tick(world, 1);
        // One tick is enough for the new compare to power its far side.
        assertTrue(powered(0, 2));
    }

    @Test
    public void screensShowTheSettingsTheirTilesSend() {
        place(blockRedstone64Compare, 0, 1, NORTH);
        GUIContainerBase screen = open(0, 1);
        type(screen, "5");
        screen.pressButton(1);
        screen.pressButton(7); // "!=": 0 != 5, so the compare is on
        // A tick lets the container pick up the tile's settings.
        TestHost.tick(world, 1);
        assertEquals(5, ((Container64Compare) screen.Container).comparemode);

        place(blockRedstone64Maths, 3, 1, SOUTH);
        screen = open(3, 1);
        screen.pressButton(15); // POW
        screen.pressButton(17);
        TestHost.tick(world, 1);
        // Button 15 chose operator 14, and button 17 set the wait for redstone.
        assertEquals(14, ((Container64Maths) screen.Container).operator);
        assertTrue(((Container64Maths) screen.Container).needsRedstone);

        place(blockRedstone64Countdown, 6, 1, SOUTH);
        ContainerAdvExtender cont = (ContainerAdvExtender) open(6, 1).Container;
        assertTrue(cont.showSecs);
        // A fresh countdown shows seconds and 200 ticks, and takes the static limit, above
        // Short.MAX_VALUE, as its maximum.
        assertEquals(200, cont.currticks);
        assertEquals(maxCountdownTime, cont.maxTicks);
        assertTrue(cont.maxTicks > Short.MAX_VALUE);
    }
}
