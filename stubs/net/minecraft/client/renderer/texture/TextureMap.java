// Stand-in for Minecraft's net.minecraft.client.renderer.texture.TextureMap: the block (type 0) or
// item (type 1) icon atlas. An icon outside the minecraft domain must exist as
// assets/<domain>/textures/<blocks|items>/<name>.png on the class path.
package net.minecraft.client.renderer.texture;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

public class TextureMap implements IIconRegister {
    public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");
    public static final ResourceLocation field_110576_c = new ResourceLocation("textures/atlas/items.png");

    private final int type;
    private final Map<String, IIcon> icons = new LinkedHashMap<String, IIcon>();

    public TextureMap(int type) {
        this.type = type;
    }

    public int func_130086_a() {
        return type;
    }

    public Map<String, IIcon> getIcons() {
        return icons;
    }

    public IIcon func_94245_a(String name) {
        ResourceLocation location = new ResourceLocation(name);
        String file = "/assets/" + location.func_110624_b() + "/textures/" + (type == 0 ? "blocks/" : "items/")
                + location.func_110623_a() + ".png";
        // Throws at registration for a missing file outside the minecraft domain, whereas
        // Minecraft keeps the icon and logs the missing texture when stitching.
        if (!"minecraft".equals(location.func_110624_b()) && TextureMap.class.getResource(file) == null)
            throw new IllegalStateException("Missing texture " + file);
        IIcon icon = icons.get(name);
        if (icon == null)
            icons.put(name, icon = new TextureAtlasSprite(name));
        return icon;
    }
}
