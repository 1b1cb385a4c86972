// Stand-in for Forge's net.minecraftforge.fluids.FluidContainerRegistry: which items hold a bucket
// (1000 mB) of which fluid.
package net.minecraftforge.fluids;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

public class FluidContainerRegistry {
    public static final int BUCKET_VOLUME = 1000;
    private static final List<Object[]> containers = new ArrayList<Object[]>();

    public static boolean registerFluidContainer(Fluid fluid, ItemStack filled, ItemStack empty) {
        // Always adds and returns true; Forge refuses a filled item already registered.
        containers.add(new Object[] {fluid, filled, empty});
        return true;
    }

    public static FluidStack getFluidForFilledItem(ItemStack filled) {
        for (Object[] container : containers)
            if (((ItemStack) container[1]).func_77969_a(filled))
                return new FluidStack((Fluid) container[0], BUCKET_VOLUME);
        return null;
    }
}
