package eltato.mcicraft.core.util;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.network.FMLEventChannel;
import cpw.mods.fml.common.network.FMLNetworkEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.internal.FMLProxyPacket;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.NetHandlerPlayServer;

/**
 * Passes the mod's packets from the client to the server over one FML channel. Each packet goes
 * out as the index of its class in the registered list, followed by its own data.
 */
public class PacketPipeline {
    public static final String CHANNEL = "MCICraft";

    /**
     * A packet's index is its position in this list, so both sides must register the same classes
     * in the same order.
     */
    private final List<Class<? extends AbstractPacket>> packets = new ArrayList<Class<? extends AbstractPacket>>();
    private FMLEventChannel channel;
    private boolean isPostInitialised = false;

    /**
     * Registers a packet class. Classes can only be added before postInitialise, and at most 256
     * fit in the index byte.
     */
    public boolean registerPacket(Class<? extends AbstractPacket> packetClass) {
        // A size above 255 is refused, so indices stay at 0 to 255. Duplicates are refused so that
        // each class keeps one index.
        if (packets.size() > 255 || packets.contains(packetClass) || isPostInitialised) {
            return false;
        }
        packets.add(packetClass);
        return true;
    }

    public void initialise() {
        channel = NetworkRegistry.INSTANCE.newEventDrivenChannel(CHANNEL);
        // Registering makes onServerPacket receive the channel's events.
        channel.register(this);
    }

    /**
     * Closes the list, so both sides keep the same indices.
     */
    public void postInitialise() {
        isPostInitialised = true;
    }

    public void sendToServer(AbstractPacket packet) {
        ByteBuf buffer = Unpooled.buffer();
        // The first byte is the class index.
        buffer.writeByte(packets.indexOf(packet.getClass()));
        packet.encodeInto(buffer);
        channel.sendToServer(new FMLProxyPacket(buffer, CHANNEL));
    }

    @SubscribeEvent
    public void onServerPacket(FMLNetworkEvent.ServerCustomPacketEvent event) {
        ByteBuf buffer = event.packet.payload();
        AbstractPacket packet;
        try {
            // The index is read unsigned, so 128 to 255 come back as written. The class needs an
            // accessible no-argument constructor.
            packet = packets.get(buffer.readUnsignedByte()).newInstance();
        } catch (ReflectiveOperationException e) {
            // A failed construction is rethrown unchecked.
            throw new RuntimeException(e);
        }
        packet.decodeInto(buffer);
        // The handler passes on the player whose connection the packet came from.
        packet.handleServerSide(((NetHandlerPlayServer) event.handler).field_147369_b);
    }
}
