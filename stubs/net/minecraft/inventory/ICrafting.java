// Stand-in for Minecraft's net.minecraft.inventory.ICrafting: who watches a container (the player).
package net.minecraft.inventory;

public interface ICrafting {
    void func_71112_a(Container container, int id, int value);
}
