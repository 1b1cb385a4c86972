package eltato.mcicraft.machines;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import eltato.mcicraft.TestHost;
import eltato.mcicraft.machines.blocks.TilePowerStorage;

/**
 * What the machines tests share: opening a block's screen by clicking it, placing a power storage
 * whose face is set in its screen, and fluids to fill machines with.
 */
final class MachineHost {
    /** Power storage faces in render order, and their modes. */
    static final int WEST = 1, TOP = 2, EAST = 3, OUTPUT = 1, INPUT = 2;

    private MachineHost() {
    }

    /** Right-clicks the block at x, y, z and gives the screen it opens. */
    static GuiScreen click(World world, EntityPlayer player, int x, int y, int z) {
        world.func_147439_a(x, y, z).func_149727_a(world, x, y, z, player, 1, 0.5F, 0.5F, 0.5F);
        // The screen is read from the client's current screen, so this only works where clicking
        // opens one.
        return Minecraft.func_71410_x().field_71462_r;
    }

    /** Presses the face's button in the storage's screen until it shows the mode, then closes it. */
    static void setFace(World world, EntityPlayer player, int x, int y, int z, int face, int mode) {
        GuiScreen screen = click(world, player, x, y, z);
        // Each press moves the face one mode on from 0, so the face must still be at mode 0 to end
        // on the mode asked for.
        for (int i = 0; i < mode; i++) {
            // The face number doubles as the button id.
            screen.pressButton(face);
            player.func_70071_h_();
        }
        // Closing here makes the next click open a fresh screen.
        player.func_71053_j();
    }

    /** Places a power storage of the tier with one face set to the mode. */
    static TilePowerStorage storage(World world, EntityPlayer player, int tier, int x, int y, int z, int face, int mode) {
        // Tiers count from 1, the array from 0.
        TestHost.place(world, player, MCICraft_Machines.blockpowerstorage[tier - 1], x, y, z);
        setFace(world, player, x, y, z, face, mode);
        return (TilePowerStorage) world.func_147438_o(x, y, z);
    }

    static FluidStack water(int amount) {
        return new FluidStack(FluidRegistry.WATER, amount);
    }

    static FluidStack heavyWater(int amount) {
        return new FluidStack(MCICraft_Machines.fluidHeavyWater, amount);
    }
}
