// Stand-in for Minecraft's net.minecraft.network.NetworkManager: one end of a connection.
package net.minecraft.network;

public class NetworkManager {
}
