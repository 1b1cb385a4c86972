package eltato.mcicraft.core.util;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;

/**
 * A packet of the mod's pipeline. Registered packets need a no-argument constructor, since the
 * pipeline makes them itself when it decodes them.
 */
public abstract class AbstractPacket {

    /**
     * Write fields in the same order decodeInto reads them.
     */
    public abstract void encodeInto(ByteBuf buffer);

    /**
     * Reads start just after the pipeline's index byte.
     */
    public abstract void decodeInto(ByteBuf buffer);

    /**
     * Acts on the packet on the server, for the player who sent it.
     */
    public abstract void handleServerSide(EntityPlayer player);
}
