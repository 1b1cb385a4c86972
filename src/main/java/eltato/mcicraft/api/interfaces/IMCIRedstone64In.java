package eltato.mcicraft.api.interfaces;

import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * A block that takes 64-bit redstone values: dir is the way the value travels, hop the number of
 * wires it has passed.
 */
public interface IMCIRedstone64In {
    /**
     * MCIAPI calls this with this block's own position and the hop count already raised by one.
     */
    void recieveR64Value(World world, int x, int y, int z, long value, ForgeDirection dir, byte hop);
}
