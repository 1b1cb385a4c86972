// Stand-in for FML's cpw.mods.fml.common.network.FMLEventChannel. In single player a packet sent to
// the server reaches the server side's handlers in the same process, with the client's player as
// the sender; the bytes are copied as the network would.
package cpw.mods.fml.common.network;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.common.network.internal.FMLProxyPacket;
import net.minecraft.client.Minecraft;
import net.minecraft.network.NetHandlerPlayServer;

public class FMLEventChannel {
    private final String name;
    private final EventBus bus = new EventBus();

    FMLEventChannel(String name) {
        this.name = name;
    }

    public void register(Object handler) {
        bus.register(handler);
    }

    public void sendToServer(FMLProxyPacket packet) {
        bus.post(new FMLNetworkEvent.ServerCustomPacketEvent(new FMLProxyPacket(packet.payload().copy(), name),
                new NetHandlerPlayServer(Minecraft.func_71410_x().field_71439_g)));
    }
}
