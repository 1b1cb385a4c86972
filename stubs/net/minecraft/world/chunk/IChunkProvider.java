// Stand-in for Minecraft's net.minecraft.world.chunk.IChunkProvider; the stand-in world keeps its
// blocks itself, so nothing is asked of it.
package net.minecraft.world.chunk;

public interface IChunkProvider {
}
