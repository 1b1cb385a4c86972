// Stand-in for Minecraft's net.minecraft.client.renderer.texture.TextureManager: binding a texture
// checks that it is loaded (an atlas) or exists as assets/<domain>/<path> on the class path.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    private final Map<ResourceLocation, Object> loaded = new HashMap<ResourceLocation, Object>();
    public ResourceLocation bound;

    public boolean func_110579_a(ResourceLocation location, Object texture) {
        loaded.put(location, texture);
        return true;
    }

    public void func_110577_a(ResourceLocation location) {
        // Minecraft would load it, or show the missing texture.
        if (!loaded.containsKey(location)
                && TextureManager.class.getResource("/assets/" + location.func_110624_b() + "/" + location.func_110623_a()) == null)
            throw new IllegalStateException("Missing texture " + location);
        bound = location;
    }
}
