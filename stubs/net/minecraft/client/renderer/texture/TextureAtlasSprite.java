// Stand-in for Minecraft's net.minecraft.client.renderer.texture.TextureAtlasSprite: a named icon.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.IIcon;

public class TextureAtlasSprite implements IIcon {
    private final String name;

    public TextureAtlasSprite(String name) {
        this.name = name;
    }

    public String func_94215_i() {
        return name;
    }

    @Override
    public String toString() {
        // Just the name, unlike Minecraft's longer description.
        return name;
    }
}
