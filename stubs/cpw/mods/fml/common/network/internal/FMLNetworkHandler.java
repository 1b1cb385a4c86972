// Stand-in for FML's cpw.mods.fml.common.network.internal.FMLNetworkHandler: opening a GUI makes the
// server container the player's open container and shows the client screen, then joins them with
// the player as the container's watcher.
package cpw.mods.fml.common.network.internal;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;

public class FMLNetworkHandler {
    public static void openGui(EntityPlayer player, Object mod, int id, World world, int x, int y, int z) {
        IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
        if (handler == null)
            return;
        Object server = handler.getServerGuiElement(id, player, world, x, y, z);
        if (!(server instanceof Container))
            return;
        Minecraft mc = Minecraft.func_71410_x();
        // Makes this the client's own player and world; FML never does.
        mc.field_71439_g = player;
        mc.field_71441_e = world;
        mc.func_147108_a((GuiScreen) handler.getClientGuiElement(id, player, world, x, y, z));
        player.field_71070_bA = (Container) server;
        ((Container) server).func_75132_a(player);
    }
}
