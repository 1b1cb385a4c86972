// Stand-in for Forge's net.minecraftforge.fluids.FluidRegistry: fluids by name, water and lava
// first; the first fluid registered under a name keeps it.
package net.minecraftforge.fluids;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;

public class FluidRegistry {
    private static final Map<String, Fluid> fluids = new LinkedHashMap<String, Fluid>();
    public static final Fluid WATER = new Fluid("water").setBlock(Blocks.field_150355_j);
    public static final Fluid LAVA = new Fluid("lava").setBlock(Blocks.field_150353_l);

    static {
        registerFluid(WATER);
        registerFluid(LAVA);
    }

    public static boolean registerFluid(Fluid fluid) {
        if (fluids.containsKey(fluid.getName()))
            return false;
        fluids.put(fluid.getName(), fluid);
        return true;
    }

    public static Fluid getFluid(String name) {
        return fluids.get(name);
    }

    public static Fluid lookupFluidForBlock(Block block) {
        if (block == Blocks.field_150358_i)
            return WATER;
        if (block == Blocks.field_150356_k)
            return LAVA;
        for (Fluid fluid : fluids.values())
            if (fluid.getBlock() == block)
                return fluid;
        return null;
    }
}
