// Stand-in for Forge's net.minecraftforge.fluids.FluidStack: an amount (in mB) of a fluid.
package net.minecraftforge.fluids;

import net.minecraft.nbt.NBTTagCompound;

public class FluidStack {
    private final Fluid fluid;
    public int amount;

    public FluidStack(Fluid fluid, int amount) {
        this.fluid = fluid;
        this.amount = amount;
    }

    public Fluid getFluid() {
        return fluid;
    }

    public static FluidStack loadFluidStackFromNBT(NBTTagCompound data) {
        Fluid fluid = data == null ? null : FluidRegistry.getFluid(data.func_74779_i("FluidName"));
        return fluid == null ? null : new FluidStack(fluid, data.func_74762_e("Amount"));
    }

    /**
     * No extra tag compound is written or read here, unlike Forge's FluidStack.
     */
    public NBTTagCompound writeToNBT(NBTTagCompound data) {
        data.func_74778_a("FluidName", fluid.getName());
        data.func_74768_a("Amount", amount);
        return data;
    }
}
