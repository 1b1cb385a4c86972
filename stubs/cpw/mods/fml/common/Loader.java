// Stand-in for FML's cpw.mods.fml.common.Loader: plays FML's part at start in single player. It finds
// the @Mod classes on the class path, orders them by their dependencies, creates each one and sets
// its @Mod.Instance and (client) @SidedProxy fields, then fires preInit, init and postInit to each
// mod in turn and stitches the block and item icons. The config folder is the fml.configDir
// setting, by default run/config. main boots the mods and prints what they registered.
package cpw.mods.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameData;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.common.MinecraftForge;

public class Loader {
    private static final Loader instance = new Loader();

    private final Map<String, Object> mods = new LinkedHashMap<String, Object>();
    private String activeModId = "minecraft";
    private boolean booted;

    public static Loader instance() {
        return instance;
    }

    public String activeModId() {
        return activeModId;
    }

    public Map<String, Object> getMods() {
        return mods;
    }

    public static File configDir() {
        return new File(System.getProperty("fml.configDir", "run/config"));
    }

    public static synchronized void boot() {
        if (instance.booted)
            return;
        instance.booted = true;
        Blocks.field_150350_a.func_149688_o();
        Items.field_151042_j.func_77639_j();
        try {
            instance.load();
        } catch (Exception e) {
            throw new RuntimeException("Mod loading failed", e);
        }
    }

    private void load() throws Exception {
        Map<String, Class<?>> found = new TreeMap<String, Class<?>>();
        Enumeration<URL> roots = Thread.currentThread().getContextClassLoader().getResources("");
        while (roots.hasMoreElements()) {
            URL root = roots.nextElement();
            // Only folders on the class path are scanned, so a mod packed in a jar is never found,
            // unlike FML, which also reads jar files and the mods folder.
            if ("file".equals(root.getProtocol()))
                scan(new File(root.toURI()), "", found);
        }
        for (Class<?> type : order(found))
            mods.put(type.getAnnotation(Mod.class).modid(), construct(type));
        // No FMLConstructionEvent or FMLLoadCompleteEvent is sent, unlike FML, which fires the
        // first before preInit and the second after postInit.
        fire(new FMLPreInitializationEvent(configDir()));
        fire(new FMLInitializationEvent());
        fire(new FMLPostInitializationEvent());
        activeModId = "minecraft";
        stitch(0);
        stitch(1);
    }

    private void scan(File dir, String prefix, Map<String, Class<?>> found) {
        File[] files = dir.listFiles();
        if (files == null)
            return;
        for (File file : files) {
            if (file.isDirectory()) {
                scan(file, prefix + file.getName() + ".", found);
            } else if (file.getName().endsWith(".class")) {
                try {
                    Class<?> type = Class.forName(prefix + file.getName().replace(".class", ""), false,
                            Thread.currentThread().getContextClassLoader());
                    Mod mod = type.getAnnotation(Mod.class);
                    if (mod != null)
                        found.put(mod.modid(), type);
                } catch (Throwable notLoadable) {
                    // Not a class this host can load; FML skips those too.
                }
            }
        }
    }

    /** Orders the mods so that each comes after those it names as required-after or after. */
    private List<Class<?>> order(Map<String, Class<?>> found) {
        List<Class<?>> ordered = new ArrayList<Class<?>>();
        List<String> left = new ArrayList<String>(found.keySet());
        while (!left.isEmpty()) {
            String next = null;
            for (String modid : left) {
                boolean ready = true;
                for (String dependency : found.get(modid).getAnnotation(Mod.class).dependencies().split(";")) {
                    String[] parts = dependency.split(":");
                    // Only after and required-after are honoured here; before, required-before,
                    // version ranges and absent required mods are ignored, where FML orders by or
                    // fails on each.
                    if (parts.length == 2 && parts[0].endsWith("after") && left.contains(parts[1].split("@")[0]))
                        ready = false;
                }
                if (ready) {
                    next = modid;
                    break;
                }
            }
            if (next == null)
                throw new IllegalStateException("Mods depend on each other in a loop: " + left);
            left.remove(next);
            ordered.add(found.get(next));
        }
        return ordered;
    }

    private Object construct(Class<?> type) throws Exception {
        String modid = type.getAnnotation(Mod.class).modid();
        activeModId = modid;
        Object mod = type.newInstance();
        for (Field field : type.getDeclaredFields()) {
            field.setAccessible(true);
            Mod.Instance instanceTag = field.getAnnotation(Mod.Instance.class);
            if (instanceTag != null && (instanceTag.value().isEmpty() || instanceTag.value().equals(modid)))
                field.set(mod, mod);
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            // The client proxy class is always created and serverSide is never read, whereas FML
            // picks the class for the side that is running.
            if (proxy != null)
                field.set(mod, Class.forName(proxy.clientSide()).newInstance());
        }
        return mod;
    }

    private void fire(Object event) throws Exception {
        for (Map.Entry<String, Object> mod : mods.entrySet()) {
            activeModId = mod.getKey();
            for (Method method : mod.getValue().getClass().getMethods())
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                    try {
                        method.invoke(mod.getValue(), event);
                    } catch (InvocationTargetException e) {
                        throw new RuntimeException(mod.getKey() + " failed in " + method.getName(), e.getCause());
                    }
                }
        }
    }

    private void stitch(int type) {
        TextureMap map = new TextureMap(type);
        if (type == 0)
            for (String name : GameData.blockRegistry.getKeys())
                ((Block) GameData.blockRegistry.get(name)).func_149651_a(map);
        else
            for (String name : GameData.itemRegistry.getKeys())
                if (!(GameData.itemRegistry.get(name) instanceof ItemBlock))
                    ((Item) GameData.itemRegistry.get(name)).func_94581_a(map);
        Minecraft.func_71410_x().field_71446_o.func_110579_a(type == 0 ? TextureMap.field_110575_b : TextureMap.field_110576_c, map);
        // Only the Post stitch event is posted, while Forge also posts TextureStitchEvent.Pre
        // before the icons are registered.
        MinecraftForge.EVENT_BUS.post(new TextureStitchEvent.Post(map));
    }

    public static void main(String[] args) {
        boot();
        System.out.println("Mods: " + instance.mods.keySet());
        System.out.println("Blocks: " + ownNames(GameData.blockRegistry.getKeys()));
        System.out.println("Items: " + ownNames(GameData.itemRegistry.getKeys()));
        System.out.println("Tile entities: " + new ArrayList<String>(TileEntity.getRegisteredTiles().keySet()));
        System.out.println("Recipes: " + CraftingManager.func_77594_a().func_77592_b().size());
        List<String> handlers = new ArrayList<String>();
        for (Map.Entry<Object, ?> handler : NetworkRegistry.INSTANCE.getGuiHandlers().entrySet())
            handlers.add(handler.getKey().getClass().getSimpleName() + " -> " + handler.getValue().getClass().getName());
        System.out.println("GUI handlers: " + handlers);
        System.out.println("Entities: " + EntityRegistry.getEntities().keySet());
        List<String> generators = new ArrayList<String>();
        for (IWorldGenerator generator : GameRegistry.getWorldGenerators())
            generators.add(generator.getClass().getName());
        System.out.println("World generators: " + generators);
        List<String> renderers = new ArrayList<String>();
        for (Map.Entry<Integer, ?> renderer : RenderingRegistry.instance().getBlockRenderers().entrySet())
            renderers.add(renderer.getKey() + " -> " + renderer.getValue().getClass().getName());
        System.out.println("Block renderers: " + renderers);
    }

    private static List<String> ownNames(Iterable<String> names) {
        List<String> own = new ArrayList<String>();
        for (String name : names)
            if (!name.startsWith("minecraft:"))
                own.add(name);
        Collections.sort(own);
        return own;
    }
}
