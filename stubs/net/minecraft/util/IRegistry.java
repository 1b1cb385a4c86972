// Stand-in for Minecraft's net.minecraft.util.IRegistry: a key to object map.
package net.minecraft.util;

public interface IRegistry {
    Object func_82594_a(Object key);

    void func_82595_a(Object key, Object value);
}
