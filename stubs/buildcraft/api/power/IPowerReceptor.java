// Stand-in for BuildCraft's buildcraft.api.power.IPowerReceptor: a tile that takes power through its
// PowerHandler.
package buildcraft.api.power;

import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

public interface IPowerReceptor {
    PowerHandler.PowerReceiver getPowerReceiver(ForgeDirection side);

    void doWork(PowerHandler workProvider);

    World getWorld();
}
