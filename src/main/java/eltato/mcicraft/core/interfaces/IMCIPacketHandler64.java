package eltato.mcicraft.core.interfaces;

import net.minecraft.world.World;

/**
 * A block that takes the value and extra byte of a PacketMCI64 sent to its position.
 */
public interface IMCIPacketHandler64 {
    /**
     * Value carries 64 bits, and extra adds one more byte.
     */
    void HandlePacket(World world, int x, int y, int z, Long value, byte extra);
}
