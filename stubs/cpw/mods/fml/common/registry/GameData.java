// Stand-in for FML's cpw.mods.fml.common.registry.GameData: the block and item registries, by
// "domain:name" (a bare name is looked up under "minecraft") and by id in order of registration.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GameData {
    public static final Registry blockRegistry = new Registry();
    public static final Registry itemRegistry = new Registry();

    public static class Registry {
        private final Map<String, Object> byName = new LinkedHashMap<String, Object>();
        private final List<Object> byId = new ArrayList<Object>();

        public Object get(String name) {
            return byName.get(name.indexOf(':') < 0 ? "minecraft:" + name : name);
        }

        public void put(String name, Object object) {
            if (byName.containsKey(name))
                throw new IllegalArgumentException("Duplicate registry name " + name);
            byName.put(name, object);
            byId.add(object);
        }

        public int getId(Object object) {
            return byId.indexOf(object);
        }

        public Object getById(int id) {
            return id >= 0 && id < byId.size() ? byId.get(id) : null;
        }

        public Set<String> getKeys() {
            return byName.keySet();
        }
    }
}
