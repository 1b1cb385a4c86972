package eltato.mcicraft.core.interfaces;

import net.minecraft.world.World;

/**
 * A block that takes the value of a PacketMCI sent to its position.
 */
public interface IMCIPacketHandler {
    /**
     * Value is 16 bits; a handler may split it into bytes.
     */
    void HandlePacket(World world, int x, int y, int z, short value);
}
