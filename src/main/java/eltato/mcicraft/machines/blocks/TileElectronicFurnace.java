package eltato.mcicraft.machines.blocks;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.interfaces.ITileGUI;
import eltato.mcicraft.machines.MCICraft_Machines;
import eltato.mcicraft.machines.base.blocks.TileBasePoweredReceptor;

/**
 * Electronic furnace. Each input (slots 0, 2 and 4) is smelted into the output beside it (1, 3 and
 * 5), one item every SmeltTime ticks at EnergyPerTick MJ a tick. While any of them works the block
 * is the lit furnace, and it goes back to the unlit one when idle.
 */
public class TileElectronicFurnace extends TileBasePoweredReceptor implements
		IInventory, ITileGUI {
	public static final int SmeltTime = 100;
	/**
	 * One item takes 100 ticks at 1 MJ, so 100 MJ.
	 */
	public static final float EnergyPerTick = 1;
	private ItemStack[] inventory = new ItemStack[6];
	public int[] progress = new int[3];

	public TileElectronicFurnace() {
		super(MCICraft.MaxEFStoredEnergy);
		// Takes power but does not emit it.
		emitsPower = false;
	}

	@Override
	public void func_145845_h() {
		super.func_145845_h();
		// Smelting runs only on the server.
		if (field_145850_b == null || field_145850_b.field_72995_K)
			return;
		boolean working = false;
		// i is the input slot, i + 1 the output, and i / 2 the progress index.
		for (int i = 0; i < 6; i += 2) {
			if (!canSmelt(i)) {
				// Progress is lost when the input is gone or the output has no room.
				progress[i / 2] = 0;
			} else if (storedEnergy >= EnergyPerTick) {
				storedEnergy -= EnergyPerTick;
				working = true;
				if (++progress[i / 2] >= SmeltTime) {
					progress[i / 2] = 0;
					smelt(i);
				}
			}
		}
		// Called every tick; setActive returns at once when the block already matches.
		setActive(working);
	}

	/**
	 * Whether the input in slot i smelts into something slot i + 1 has room for.
	 */
	protected boolean canSmelt(int i) {
		if (!MCICraft.itemCanSmelt(inventory[i]))
			return false;
		ItemStack result = FurnaceRecipes.func_77602_a().func_151395_a(
				inventory[i]);
		ItemStack out = inventory[i + 1];
		// && binds before ||: an empty output, or the same item with room, such as 63 + 1 <= 64.
		return out == null || out.func_77969_a(result)
				&& out.field_77994_a + result.field_77994_a <= out.func_77976_d();
	}

	protected void smelt(int i) {
		ItemStack result = FurnaceRecipes.func_77602_a().func_151395_a(
				inventory[i]);
		// The copy leaves the recipe's own stack untouched.
		if (inventory[i + 1] == null)
			inventory[i + 1] = result.func_77946_l();
		else
			inventory[i + 1].field_77994_a += result.field_77994_a;
		// Uses one input item.
		func_70298_a(i, 1);
	}

	/**
	 * Swaps the block for the lit or unlit furnace. The inventory is kept while the old block goes,
	 * and this tile is put back in place of the new block's. The block is read from the world, as
	 * this tile keeps the block it had before.
	 */
	protected void setActive(boolean active) {
		Block block = active ? MCICraft_Machines.blockElectronicFurnaceActive
				: MCICraft_Machines.blockElectronicFurnace;
		// Nothing changes if the block is not registered or is already right.
		if (block == null || field_145850_b.func_147439_a(field_145851_c,
				field_145848_d, field_145849_e) == block)
			return;
		// The flag stays set only during the swap, so the old block's removal keeps the contents.
		BlockElectronicFurnace.keepInventory = true;
		// Keeps the metadata; flag 3 updates neighbours and clients.
		field_145850_b.func_147465_d(field_145851_c, field_145848_d,
				field_145849_e, block, func_145832_p(), 3);
		BlockElectronicFurnace.keepInventory = false;
		// This tile is validated and put back in place of the new block's.
		func_145829_t();
		field_145850_b.func_147455_a(field_145851_c, field_145848_d,
				field_145849_e, this);
	}

	@Override
	public void func_145839_a(NBTTagCompound data) {
		super.func_145839_a(data);
		MCICraft.readInventory(data, this);
		// A missing progress key reads 0.
		for (int i = 0; i < 3; i++)
			progress[i] = data.func_74762_e("progress" + i);
	}

	@Override
	public void func_145841_b(NBTTagCompound data) {
		super.func_145841_b(data);
		MCICraft.writeInventory(data, this);
		for (int i = 0; i < 3; i++)
			data.func_74768_a("progress" + i, progress[i]);
	}

	/**
	 * Bars 0 to 2 are the three smelting progresses, 3 and 4 the halves of the stored energy's
	 * float bits.
	 */
	public void sendGUIUpdate(Container container, ICrafting crafter) {
		for (int i = 0; i < 3; i++)
			crafter.func_71112_a(container, i, progress[i]);
		// The float's bits go as two halves, which the container merges back together.
		int energy = Float.floatToIntBits(storedEnergy);
		crafter.func_71112_a(container, 3, MCICraft.splitIntA(energy));
		crafter.func_71112_a(container, 4, MCICraft.splitIntB(energy));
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
		// Asking for the whole stack or more takes the stack and empties the slot.
		if (stack == null || stack.field_77994_a <= count) {
			inventory[slot] = null;
			return stack;
		}
		// Otherwise, count items are split off and the rest stays.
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
		return "Electronic Furnace";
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
	 * Inputs (even slots) take what can be smelted; outputs take nothing.
	 */
	public boolean func_94041_b(int slot, ItemStack stack) {
		return slot % 2 == 0 && MCICraft.itemCanSmelt(stack);
	}
}
