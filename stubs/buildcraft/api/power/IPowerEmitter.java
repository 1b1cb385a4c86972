// Stand-in for BuildCraft's buildcraft.api.power.IPowerEmitter: a tile that gives out power.
package buildcraft.api.power;

import net.minecraftforge.common.util.ForgeDirection;

public interface IPowerEmitter {
    boolean canEmitPowerFrom(ForgeDirection side);
}
