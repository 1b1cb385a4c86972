/*
 * Converts water into heavy water on each server tick, paid for from the receptor's stored energy,
 * and offers both fluids as two tanks of MCICraft.MaxFluid each. Pipes can only fill the water
 * stack and only drain the heavy water stack, while the tick moves fluid from one to the other.
 * Both stacks are saved to NBT. They are sent to the open screen as split bars together with the
 * energy, in the order ContainerHeavyWaterConvertor reads them back.
 */
package eltato.mcicraft.machines.blocks;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.interfaces.ITileGUI;
import eltato.mcicraft.machines.MCICraft_Machines;
import eltato.mcicraft.machines.base.blocks.TileBasePoweredReceptor;

/**
 * Water to heavy water convertor, holding MaxHWCStoredEnergy. Each tick it turns twice
 * ConvertPerTick water into ConvertPerTick heavy water for EnergyPerTick MJ, since heavy water
 * counts for twice as much. Water is filled in and heavy water drained through IFluidHandler.
 */
public class TileHeavyWaterConvertor extends TileBasePoweredReceptor implements
		IFluidHandler, ITileGUI {
	public static final int ConvertPerTick = 10;
	public static final float EnergyPerTick = 1;
	public FluidStack WaterStack = new FluidStack(FluidRegistry.WATER, 0);
	public FluidStack HeavyWaterStack = new FluidStack(
			MCICraft_Machines.fluidHeavyWater, 0);

	public TileHeavyWaterConvertor() {
		// The convertor only receives power, so emitsPower is turned off.
		super(MCICraft_Machines.MaxHWCStoredEnergy);
		emitsPower = false;
	}

	@Override
	public void func_145845_h() {
		super.func_145845_h();
		// Conversion runs only on the server, and only once the tile has a world.
		if (field_145850_b == null || field_145850_b.field_72995_K)
			return;
		// Nothing changes unless all three conditions hold. With ConvertPerTick at 10, 20 water
		// and 1 MJ become 10 heavy water. A heavy water amount within 10 of MaxFluid blocks the
		// step, so the tank never passes its cap.
		if (storedEnergy >= EnergyPerTick
				&& WaterStack.amount >= ConvertPerTick * 2
				&& HeavyWaterStack.amount + ConvertPerTick <= MCICraft.MaxFluid) {
			storedEnergy -= EnergyPerTick;
			WaterStack.amount -= ConvertPerTick * 2;
			HeavyWaterStack.amount += ConvertPerTick;
		}
	}

	public int fill(ForgeDirection from, FluidStack resource, boolean doFill) {
		if (resource.getFluid() != FluidRegistry.WATER)
			return 0;
		// Takes only what fits: a tank 5 short of MaxFluid that is offered 20 accepts 5. When
		// doFill is false, the count is returned and the stack is left as it was.
		int filled = Math.min(resource.amount, MCICraft.MaxFluid
				- WaterStack.amount);
		if (doFill)
			WaterStack.amount += filled;
		return filled;
	}

	public FluidStack drain(ForgeDirection from, FluidStack resource,
			boolean doDrain) {
		// Only heavy water can be drained; a request for any other fluid returns null.
		return canDrain(from, resource.getFluid()) ? drain(from,
				resource.amount, doDrain) : null;
	}

	public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain) {
		// Returns a new heavy water stack, which holds 0 when the tank is empty.
		int drained = Math.min(maxDrain, HeavyWaterStack.amount);
		if (doDrain)
			HeavyWaterStack.amount -= drained;
		return new FluidStack(MCICraft_Machines.fluidHeavyWater, drained);
	}

	public boolean canFill(ForgeDirection from, Fluid fluid) {
		return fluid == FluidRegistry.WATER;
	}

	public boolean canDrain(ForgeDirection from, Fluid fluid) {
		return fluid == MCICraft_Machines.fluidHeavyWater;
	}

	public FluidTankInfo[] getTankInfo(ForgeDirection from) {
		// Water comes first and heavy water second, so getTankInfo readers can tell them apart by
		// index.
		return new FluidTankInfo[] {
				new FluidTankInfo(WaterStack, MCICraft.MaxFluid),
				new FluidTankInfo(HeavyWaterStack, MCICraft.MaxFluid) };
	}

	@Override
	public void func_145839_a(NBTTagCompound data) {
		super.func_145839_a(data);
		// These keys must match the ones written in func_145841_b.
		MCICraft.LoadFluid(WaterStack, data.func_74775_l("water"));
		MCICraft.LoadFluid(HeavyWaterStack, data.func_74775_l("heavywater"));
	}

	@Override
	public void func_145841_b(NBTTagCompound data) {
		super.func_145841_b(data);
		data.func_74782_a("water", WaterStack.writeToNBT(new NBTTagCompound()));
		data.func_74782_a("heavywater",
				HeavyWaterStack.writeToNBT(new NBTTagCompound()));
	}

	/**
	 * Each value takes two bars, low half first: water 0-1, heavy water 2-3 and the stored energy's
	 * float bits 4-5.
	 */
	public void sendGUIUpdate(Container container, ICrafting crafter) {
		// The energy is sent as its float bits so it fits the two int halves; the container
		// rebuilds it with intBitsToFloat.
		int[] values = { WaterStack.amount, HeavyWaterStack.amount,
				Float.floatToIntBits(storedEnergy) };
		for (int i = 0; i < values.length; i++) {
			crafter.func_71112_a(container, i * 2,
					MCICraft.splitIntA(values[i]));
			crafter.func_71112_a(container, i * 2 + 1,
					MCICraft.splitIntB(values[i]));
		}
	}

	public boolean isGUIUseableByPlayer(EntityPlayer player) {
		return MCICraft.isUseableByPlayer(player, field_145851_c,
				field_145848_d, field_145849_e);
	}
}
