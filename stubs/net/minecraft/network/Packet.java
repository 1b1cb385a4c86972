// Stand-in for Minecraft's net.minecraft.network.Packet: a message between client and server.
package net.minecraft.network;

public abstract class Packet {
}
