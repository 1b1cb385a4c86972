// Stand-in for FML's cpw.mods.fml.common.registry.EntityRegistry: mod entities by "modid.name".
package cpw.mods.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import cpw.mods.fml.common.Loader;
import net.minecraft.entity.Entity;

public class EntityRegistry {
    private static final Map<String, Class<? extends Entity>> entities = new LinkedHashMap<String, Class<? extends Entity>>();

    public static Map<String, Class<? extends Entity>> getEntities() {
        return entities;
    }

    public static void registerModEntity(Class<? extends Entity> type, String name, int id, Object mod, int trackingRange,
            int updateFrequency, boolean sendsVelocityUpdates) {
        // Id, mod, range, frequency and velocity flag go unused here; FML stores them for
        // tracking.
        String key = Loader.instance().activeModId() + "." + name;
        if (entities.containsKey(key))
            throw new IllegalArgumentException("Duplicate entity " + key);
        entities.put(key, type);
    }
}
