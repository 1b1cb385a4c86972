package eltato.mcicraft.api.v2;

import net.minecraft.block.Block;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import eltato.mcicraft.api.interfaces.IMCIRedstone64In;
import eltato.mcicraft.core.MCICraft;

/**
 * Passes 64-bit redstone values between neighbouring blocks.
 */
public class MCIAPI {
    /**
     * Hops a value may take before a junction or maths block holds it for a tick.
     */
    public static int maxHops = 16;

    /**
     * The ForgeDirection of a horizontal direction (0 south, 1 west, 2 north, 3 east).
     */
    public static ForgeDirection DirToForgeDir(int dir) {
        // dir indexes MCICraft.directiontoForgeDirection, so it must be within that array's range.
        return ForgeDirection.getOrientation(MCICraft.directiontoForgeDirection[dir]);
    }

    public static void sendR64toBlock(World world, TileEntity sender, ForgeDirection dir, long value) {
        // A fresh value starts at hop 0, so the first neighbour receives hop 1.
        sendR64toBlock(world, sender, dir, value, (byte) 0);
    }

    public static void sendR64toBlock(World world, TileEntity sender, ForgeDirection dir, long value, byte hop) {
        // Sends from the tile's own position.
        sendR64toBlock(world, sender.field_145851_c, sender.field_145848_d, sender.field_145849_e, dir, value, hop);
    }

    /**
     * Hands the value, travelling in dir, to the IMCIRedstone64In block next to x, y, z in dir, one
     * hop more.
     */
    public static void sendR64toBlock(World world, int x, int y, int z, ForgeDirection dir, long value, byte hop) {
        // Step to the neighbour first, so the receiver is given its own position, not the
        // sender's.
        x += dir.offsetX;
        y += dir.offsetY;
        z += dir.offsetZ;
        Block block = world.func_147439_a(x, y, z);
        // A neighbour that is not an IMCIRedstone64In gets nothing, and no error is raised.
        if (block instanceof IMCIRedstone64In)
            ((IMCIRedstone64In) block).recieveR64Value(world, x, y, z, value, dir, (byte) (hop + 1));
    }
}
