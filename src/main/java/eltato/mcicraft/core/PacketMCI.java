/*
 * Moves one short from a screen to a block on the server. The screen calls sendGeneral, which
 * hands a new packet to the mod's pipeline. On the server, decodeInto fills an empty packet from
 * the bytes encodeInto wrote, and handleServerSide passes the short to the block at x, y, z.
 */
package eltato.mcicraft.core;

import io.netty.buffer.ByteBuf;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import eltato.mcicraft.core.interfaces.IMCIPacketHandler;
import eltato.mcicraft.core.util.AbstractPacket;

/**
 * Carries a short from a screen to the block at x, y, z on the server, which takes it as an
 * IMCIPacketHandler.
 */
public class PacketMCI extends AbstractPacket {
    private int x;
    private int y;
    private int z;
    private short value;

    /**
     * An instance made this way holds zeros until decodeInto fills it.
     */
    public PacketMCI() {
    }

    public PacketMCI(int x, int y, int z, short value) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.value = value;
    }

    public static void sendGeneral(int x, int y, int z, short value) {
        MCICraft.packetPipeline.sendToServer(new PacketMCI(x, y, z, value));
    }

    @Override
    public void encodeInto(ByteBuf buffer) {
        buffer.writeInt(x);
        buffer.writeInt(y);
        buffer.writeInt(z);
        buffer.writeShort(value);
    }

    @Override
    public void decodeInto(ByteBuf buffer) {
        x = buffer.readInt();
        y = buffer.readInt();
        z = buffer.readInt();
        value = buffer.readShort();
    }

    @Override
    public void handleServerSide(EntityPlayer player) {
        World world = player.field_70170_p;
        Block block = world.func_147439_a(x, y, z);
        if (block instanceof IMCIPacketHandler) {
            ((IMCIPacketHandler) block).HandlePacket(world, x, y, z, value);
        }
    }
}
