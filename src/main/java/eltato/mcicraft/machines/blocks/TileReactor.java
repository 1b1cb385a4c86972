package eltato.mcicraft.machines.blocks;

import buildcraft.api.power.PowerHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTankInfo;
import net.minecraftforge.fluids.IFluidHandler;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.interfaces.ITileGUI;
import eltato.mcicraft.machines.MCICraft_Machines;
import eltato.mcicraft.machines.base.blocks.TileBasePowered;

/**
 * PHW reactor. When its fuel is spent it turns one uranium from slot 0 into FuelPerUranium seconds
 * of fuel and 1 to MaxPlutoniumPerUranium plutonium in slot 1. Each running second burns one fuel
 * with HeavyWaterPerFuel heavy water, or WaterPerFuel water when there is too little heavy water,
 * and makes MJPerFuel, up to MaxReactorStoredEnergy. A redstone signal stops it. Water and heavy
 * water are filled in through IFluidHandler, and the energy is sent to its neighbours.
 */
public class TileReactor extends TileBasePowered implements IInventory,
		IFluidHandler, ITileGUI {
	public FluidStack WaterStack = new FluidStack(FluidRegistry.WATER, 0);
	public FluidStack HeavyWaterStack = new FluidStack(
			MCICraft_Machines.fluidHeavyWater, 0);
	/**
	 * Seconds of fuel left. Each running second uses one.
	 */
	public int storedfuel = 0;
	protected boolean redstonePowered = false;
	/** Whether the signal was read: one already there when placed or loaded sends no change. */
	protected boolean redstoneChecked = false;
	/**
	 * Slot 0 holds uranium and slot 1 holds the plutonium made.
	 */
	private ItemStack[] inventory = new ItemStack[2];

	public TileReactor() {
		maxstoredEnergy = MCICraft.MaxReactorStoredEnergy;
	}

	public void checkRedstonePower() {
		redstoneChecked = true;
		redstonePowered = field_145850_b.func_72864_z(field_145851_c,
				field_145848_d, field_145849_e);
	}

	@Override
	public void func_145845_h() {
		if (!redstoneChecked)
			checkRedstonePower();
		super.func_145845_h();
		// This runs only on the server, with no redstone signal, once every MinecraftTicksPerSec
		// ticks of total world time. Every reactor therefore works on the same tick.
		if (field_145850_b == null || field_145850_b.field_72995_K
				|| redstonePowered
				|| field_145850_b.func_82737_E() % MCICraft.MinecraftTicksPerSec != 0)
			return;
		// New uranium is loaded only once the fuel is spent, so none is used up early.
		if (storedfuel <= 0)
			loadUranium();
		// useWater comes last, so water is taken only when there is fuel and room for energy. The
		// last MJPerFuel is cut down to the cap.
		if (storedfuel > 0 && storedEnergy < maxstoredEnergy && useWater()) {
			storedfuel--;
			storedEnergy = Math.min(storedEnergy + MCICraft.MJPerFuel,
					maxstoredEnergy);
		}
	}

	/**
	 * Loads one uranium as fuel, when slot 1 has room for the plutonium it gives.
	 */
	protected void loadUranium() {
		if (inventory[0] == null || !MCICraft.IsUranium(inventory[0]))
			return;
		// Plutonium gives 1 to MaxPlutoniumPerUranium. The roll comes before the room check, so a
		// nearly full slot 1 may refuse one roll and take a smaller later one.
		int plutonium = 1 + field_145850_b.field_73012_v
				.nextInt(MCICraft_Machines.MaxPlutoniumPerUranium);
		ItemStack out = inventory[1];
		if (out != null) {
			// Slot 1 holding anything but plutonium, or lacking room, stops loading, and the
			// reactor idles until it is emptied.
			if (out.func_77973_b() != MCICraft.itemPlutonium
					|| out.field_77994_a + plutonium > out.func_77976_d())
				return;
			plutonium += out.field_77994_a;
		}
		// Uranium is taken only after the room check passes, so none is lost.
		func_70298_a(0, 1);
		// Slot 1 gets a new stack holding the old count plus the roll.
		func_70299_a(1, new ItemStack(MCICraft.itemPlutonium, plutonium));
		storedfuel += MCICraft.FuelPerUranium;
	}

	/**
	 * Uses a second's heavy water, or else a second's water. False when neither is there.
	 */
	protected boolean useWater() {
		// Heavy water is used first. Water is used only when heavy water is below one second's
		// need; the leftover heavy water stays.
		if (HeavyWaterStack.amount >= MCICraft.HeavyWaterPerFuel)
			HeavyWaterStack.amount -= MCICraft.HeavyWaterPerFuel;
		else if (WaterStack.amount >= MCICraft.WaterPerFuel)
			WaterStack.amount -= MCICraft.WaterPerFuel;
		else
			return false;
		return true;
	}

	@Override
	protected void doSendPower(ForgeDirection Dir, TileEntity tile,
			PowerHandler.PowerReceiver receptor) {
		storedEnergy -= PH.sendPower(storedEnergy, Dir, 1);
	}

	protected FluidStack getTank(Fluid fluid) {
		// Other fluids get null, which fill and canFill turn into a refusal.
		return fluid == FluidRegistry.WATER ? WaterStack
				: fluid == MCICraft_Machines.fluidHeavyWater ? HeavyWaterStack
						: null;
	}

	public int fill(ForgeDirection from, FluidStack resource, boolean doFill) {
		FluidStack tank = getTank(resource.getFluid());
		// Each tank has its own room up to MaxReactorFluid.
		int filled = tank == null ? 0 : Math.min(resource.amount,
				MCICraft.MaxReactorFluid - tank.amount);
		if (doFill && filled > 0)
			tank.amount += filled;
		return filled;
	}

	public FluidStack drain(ForgeDirection from, FluidStack resource,
			boolean doDrain) {
		// Nothing can be drained from the reactor.
		return null;
	}

	public FluidStack drain(ForgeDirection from, int maxDrain, boolean doDrain) {
		return null;
	}

	public boolean canFill(ForgeDirection from, Fluid fluid) {
		return getTank(fluid) != null;
	}

	public boolean canDrain(ForgeDirection from, Fluid fluid) {
		return false;
	}

	public FluidTankInfo[] getTankInfo(ForgeDirection from) {
		return new FluidTankInfo[] {
				new FluidTankInfo(WaterStack, MCICraft.MaxReactorFluid),
				new FluidTankInfo(HeavyWaterStack, MCICraft.MaxReactorFluid) };
	}

	@Override
	public void func_145839_a(NBTTagCompound data) {
		super.func_145839_a(data);
		MCICraft.readInventory(data, this);
		MCICraft.LoadFluid(WaterStack, data.func_74775_l("water"));
		MCICraft.LoadFluid(HeavyWaterStack, data.func_74775_l("heavywater"));
		// A missing key reads as 0, so such a save starts with no fuel.
		storedfuel = data.func_74762_e("storedfuel");
	}

	@Override
	public void func_145841_b(NBTTagCompound data) {
		super.func_145841_b(data);
		MCICraft.writeInventory(data, this);
		data.func_74782_a("water", WaterStack.writeToNBT(new NBTTagCompound()));
		data.func_74782_a("heavywater",
				HeavyWaterStack.writeToNBT(new NBTTagCompound()));
		data.func_74768_a("storedfuel", storedfuel);
	}

	/**
	 * Each value takes two bars, low half first: water 0-1, heavy water 2-3, fuel 4-5 and the
	 * stored energy's float bits 6-7.
	 */
	public void sendGUIUpdate(Container container, ICrafting crafter) {
		// The order must match ContainerReactor's bars.
		int[] values = { WaterStack.amount, HeavyWaterStack.amount,
				storedfuel, Float.floatToIntBits(storedEnergy) };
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

	public int func_70302_i_() {
		return inventory.length;
	}

	public ItemStack func_70301_a(int slot) {
		return inventory[slot];
	}

	public ItemStack func_70298_a(int slot, int count) {
		ItemStack stack = inventory[slot];
		// Taking the whole stack or more empties the slot; a smaller count splits it off the stack
		// in the slot.
		if (stack == null || stack.field_77994_a <= count) {
			inventory[slot] = null;
			return stack;
		}
		return stack.func_77979_a(count);
	}

	public ItemStack func_70304_b(int slot) {
		ItemStack stack = inventory[slot];
		inventory[slot] = null;
		return stack;
	}

	public void func_70299_a(int slot, ItemStack stack) {
		inventory[slot] = stack;
	}

	public String func_145825_b() {
		return "PHW Reactor";
	}

	public boolean func_145818_k_() {
		return true;
	}

	public int func_70297_j_() {
		return 64;
	}

	public boolean func_70300_a(EntityPlayer player) {
		return isGUIUseableByPlayer(player);
	}

	public void func_70295_k_() {
	}

	public void func_70305_f() {
	}

	/**
	 * Slot 0 takes uranium; slot 1 is output only.
	 */
	public boolean func_94041_b(int slot, ItemStack stack) {
		// Nothing may be put into slot 1, including by automation.
		return slot == 0 && MCICraft.IsUranium(stack);
	}
}
