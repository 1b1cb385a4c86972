/*
 * Sends a second position from a screen to the block at x, y, z on the server. The screen calls
 * send, which hands a packet to the mod's pipeline. On the server, decodeInto reads the six ints
 * back in the order encodeInto wrote them, and handleServerSide passes the target to the block.
 */
package eltato.mcicraft.core;

import io.netty.buffer.ByteBuf;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

import eltato.mcicraft.core.interfaces.IMCIPacketHandlerXYZ;
import eltato.mcicraft.core.util.AbstractPacket;

/**
 * Carries a target position from a screen to the block at x, y, z on the server, which takes it as
 * an IMCIPacketHandlerXYZ.
 */
public class PacketMCI_XYZ extends AbstractPacket {
    private int x;
    private int y;
    private int z;
    /**
     * tx, ty and tz are the target position the block is told about; x, y, z only pick which block
     * receives it.
     */
    private int tx;
    private int ty;
    private int tz;

    public PacketMCI_XYZ() {
    }

    public PacketMCI_XYZ(int x, int y, int z, int tx, int ty, int tz) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.tx = tx;
        this.ty = ty;
        this.tz = tz;
    }

    public static void send(int x, int y, int z, int tx, int ty, int tz) {
        MCICraft.packetPipeline.sendToServer(new PacketMCI_XYZ(x, y, z, tx, ty, tz));
    }

    @Override
    public void encodeInto(ByteBuf buffer) {
        buffer.writeInt(x);
        buffer.writeInt(y);
        buffer.writeInt(z);
        buffer.writeInt(tx);
        buffer.writeInt(ty);
        buffer.writeInt(tz);
    }

    @Override
    public void decodeInto(ByteBuf buffer) {
        x = buffer.readInt();
        y = buffer.readInt();
        z = buffer.readInt();
        tx = buffer.readInt();
        ty = buffer.readInt();
        tz = buffer.readInt();
    }

    @Override
    public void handleServerSide(EntityPlayer player) {
        World world = player.field_70170_p;
        Block block = world.func_147439_a(x, y, z);
        if (block instanceof IMCIPacketHandlerXYZ) {
            ((IMCIPacketHandlerXYZ) block).HandlePacket(world, x, y, z, tx, ty, tz);
        }
    }
}
