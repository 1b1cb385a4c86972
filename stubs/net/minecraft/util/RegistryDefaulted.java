// Stand-in for Minecraft's net.minecraft.util.RegistryDefaulted: a registry that answers a default
// for unknown keys.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

public class RegistryDefaulted implements IRegistry {
    private final Map<Object, Object> map = new HashMap<Object, Object>();
    private final Object defaultObject;

    public RegistryDefaulted(Object defaultObject) {
        this.defaultObject = defaultObject;
    }

    public Object func_82594_a(Object key) {
        Object value = map.get(key);
        return value == null ? defaultObject : value;
    }

    public void func_82595_a(Object key, Object value) {
        map.put(key, value);
    }
}
