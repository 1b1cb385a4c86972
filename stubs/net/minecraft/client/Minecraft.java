// Stand-in for Minecraft's net.minecraft.client.Minecraft: the client, with its world, player,
// current screen, texture manager and font.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Minecraft {
    private static final Minecraft instance = new Minecraft();

    public TextureManager field_71446_o = new TextureManager();
    public FontRenderer field_71466_p = new FontRenderer();
    public World field_71441_e;
    public EntityPlayer field_71439_g;
    public GuiScreen field_71462_r;

    public static Minecraft func_71410_x() {
        return instance;
    }

    /** Shows a screen (or none) at a 427 x 240 scaled resolution. */
    public void func_147108_a(GuiScreen screen) {
        if (field_71462_r != null)
            field_71462_r.func_146281_b();
        field_71462_r = screen;
        // Null only closes; Minecraft opens the main menu with no world.
        if (screen != null)
            screen.func_146280_a(this, 427, 240);
    }
}
