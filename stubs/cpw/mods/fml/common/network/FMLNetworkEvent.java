// Stand-in for FML's cpw.mods.fml.common.network.FMLNetworkEvent.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.network.internal.FMLProxyPacket;
import net.minecraft.network.NetHandlerPlayServer;

public class FMLNetworkEvent extends Event {
    public static class ServerCustomPacketEvent extends FMLNetworkEvent {
        public final FMLProxyPacket packet;
        public final NetHandlerPlayServer handler;

        /**
         * FML passes the network manager here, not the server handler.
         */
        public ServerCustomPacketEvent(FMLProxyPacket packet, NetHandlerPlayServer handler) {
            this.packet = packet;
            this.handler = handler;
        }
    }
}
