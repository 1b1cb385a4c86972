package eltato.mcicraft.core.interfaces;

import net.minecraft.world.World;

/**
 * A block that takes the target position of a PacketMCI_XYZ sent to its position.
 */
public interface IMCIPacketHandlerXYZ {
    /**
     * (x, y, z) is the block; (tx, ty, tz) is the target.
     */
    void HandlePacket(World world, int x, int y, int z, int tx, int ty, int tz);
}
