// Stand-in for Minecraft's net.minecraft.network.play.server.S35PacketUpdateTileEntity: a tile's data
// sent to the client as NBT.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;

public class S35PacketUpdateTileEntity extends Packet {
    private final NBTTagCompound data;

    public S35PacketUpdateTileEntity(int x, int y, int z, int action, NBTTagCompound data) {
        // Coordinates and action are ignored, unlike Minecraft's packet.
        this.data = data;
    }

    public NBTTagCompound func_148857_g() {
        return data;
    }
}
