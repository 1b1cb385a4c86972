// Stand-in for FML's cpw.mods.fml.common.network.NetworkRegistry: GUI handlers by mod, and channels.
package cpw.mods.fml.common.network;

import java.util.LinkedHashMap;
import java.util.Map;

public class NetworkRegistry {
    public static final NetworkRegistry INSTANCE = new NetworkRegistry();

    private final Map<Object, IGuiHandler> guiHandlers = new LinkedHashMap<Object, IGuiHandler>();
    private final Map<String, FMLEventChannel> channels = new LinkedHashMap<String, FMLEventChannel>();

    public void registerGuiHandler(Object mod, IGuiHandler handler) {
        guiHandlers.put(mod, handler);
    }

    public IGuiHandler getGuiHandler(Object mod) {
        return guiHandlers.get(mod);
    }

    public Map<Object, IGuiHandler> getGuiHandlers() {
        return guiHandlers;
    }

    public FMLEventChannel newEventDrivenChannel(String name) {
        FMLEventChannel channel = new FMLEventChannel(name);
        // A repeated name replaces the earlier channel here, where FML throws.
        channels.put(name, channel);
        return channel;
    }

    public Map<String, FMLEventChannel> getChannels() {
        return channels;
    }
}
