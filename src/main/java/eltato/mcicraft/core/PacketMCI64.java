/*
 * Moves a long plus one extra byte from a screen to a block on the server. The screen calls
 * sendGeneral, which hands a packet to the mod's pipeline. On the server, decodeInto refills the
 * fields in the order encodeInto wrote them, and handleServerSide gives the value and the byte to
 * the block at x, y, z.
 */
package eltato.mcicraft.core;

import io.netty.buffer.ByteBuf;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import eltato.mcicraft.core.interfaces.IMCIPacketHandler64;
import eltato.mcicraft.core.util.AbstractPacket;

/**
 * Carries a long and an extra byte from a screen to the block at x, y, z on the server, which takes
 * them as an IMCIPacketHandler64.
 */
public class PacketMCI64 extends AbstractPacket {
    private int x;
    private int y;
    private int z;
    private long value;
    /**
     * A second value beside the long, so one packet can say which setting the long is for.
     */
    private byte extra;

    public PacketMCI64() {
    }

    public PacketMCI64(int x, int y, int z, long value, byte extra) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.value = value;
        this.extra = extra;
    }

    public static void sendGeneral(int x, int y, int z, long value, byte extra) {
        MCICraft.packetPipeline.sendToServer(new PacketMCI64(x, y, z, value, extra));
    }

    @Override
    public void encodeInto(ByteBuf buffer) {
        buffer.writeInt(x);
        buffer.writeInt(y);
        buffer.writeInt(z);
        buffer.writeLong(value);
        buffer.writeByte(extra);
    }

    @Override
    public void decodeInto(ByteBuf buffer) {
        x = buffer.readInt();
        y = buffer.readInt();
        z = buffer.readInt();
        value = buffer.readLong();
        extra = buffer.readByte();
    }

    @Override
    public void handleServerSide(EntityPlayer player) {
        World world = player.field_70170_p;
        Block block = world.func_147439_a(x, y, z);
        if (block instanceof IMCIPacketHandler64) {
            ((IMCIPacketHandler64) block).HandlePacket(world, x, y, z, value, extra);
        }
    }
}
