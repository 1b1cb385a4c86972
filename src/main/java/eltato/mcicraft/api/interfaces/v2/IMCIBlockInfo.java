package eltato.mcicraft.api.interfaces.v2;

import java.util.ArrayList;

import net.minecraft.world.World;

/**
 * A block that publishes named readings: getMCIInfo(id, ...) answers the reading named at index id
 * of getMCIInfoStrings(), and 0 for an id out of range.
 */
public interface IMCIBlockInfo {
    /**
     * The index of each name here is the id that getMCIInfo takes.
     */
    ArrayList getMCIInfoStrings();

    long getMCIInfo(short id, World world, int x, int y, int z);
}
