// Stand-in for Minecraft's net.minecraft.util.IIcon: a named texture.
package net.minecraft.util;

public interface IIcon {
    String func_94215_i();
}
