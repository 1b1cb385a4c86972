package eltato.mcicraft;

import cpw.mods.fml.common.Loader;
import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Boots the mods in the stand-in host (once per JVM) and gives a fresh world with a player in it.
 */
public final class TestHost {
    private TestHost() {
    }

    public static World world() {
        // Every call gives a new world, while the mods stay booted.
        Loader.boot();
        return new World();
    }

    /** A player standing at x, y, z, looking with the given yaw and pitch. */
    public static EntityPlayer player(World world, double x, double y, double z, float yaw, float pitch) {
        EntityPlayer player = new EntityPlayer(world);
        player.func_70107_b(x, y, z);
        player.field_70177_z = yaw;
        player.field_70125_A = pitch;
        world.func_72838_d(player);
        return player;
    }

    /** Places a block at the empty x, y, z as the player does, with its item. */
    public static void place(World world, EntityPlayer player, Block block, int x, int y, int z) {
        // x, y, z is used as the clicked spot on side 1, so it has to be empty for the block to
        // land there.
        new ItemStack(block).func_77943_a(player, world, x, y, z, 1, 0.5F, 1.0F, 0.5F);
    }

    /**
     * Runs the world one tick at a time; zero or fewer ticks does nothing.
     */
    public static void tick(World world, int ticks) {
        for (int i = 0; i < ticks; i++)
            world.func_72835_b();
    }
}
