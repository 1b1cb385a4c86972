/*
 * Drives a tunnel-digging machine that stores fuel, logs, rails, torches and mined items in 41
 * slots and digs one shaft cross-section at a time. On server updates where the world's
 * func_82737_E value is a multiple of 12, func_145845_h calls doMoling, which does one small step.
 * A step can take fuel, clear one blocking cell ahead, fill the floor, place one frame block,
 * rail, ladder or torch, or move the machine. Moving is done by moveMole, which places the block
 * one step ahead and hands this same tile entity to it, so the inventory and counters travel
 * along. The shared nx/ny/nz coordinates are set by SetNxNyNz and must be read right after it is
 * called.
 */
package eltato.mcicraft.core.blocks;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.fluids.FluidRegistry;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.blocks.TileBase;
import eltato.mcicraft.core.interfaces.ITileGUI;

/**
 * Slot layout enforced by func_94041_b: 0-1 fuel, 2-7 logs, 8-11 rails, 12-13 torches, and 14-40
 * storage for mined items.
 */
public class TileMole extends TileBase implements IInventory, ITileGUI {

	private ItemStack[] inventory;

	public TileMole() {
		// 41 slots: 14 input slots plus 27 storage slots, which matches the 14..40 loops in the
		// storage search methods.
		inventory = new ItemStack[41];

	}

	/**
	 * One unit is spent in breakABlock for each block broken; hasFuel adds fuelPerCoal only once
	 * this has dropped below 1.
	 */
	private int fuel = 0; // How much fuel the mole has.

	public boolean isOn = false; // If it's on or off
	public boolean stopWhenFull = false; // If it should stop when it gets a
											// stack that it has no space for.
	public boolean stopAtLava = false; // If it should stop when it digs a
										// lava block.

	public int distance = 60; // How far it should go, a multiple of 5
								// so every 5 meters it will put down
								// a torch.

	public int progress = 0; // How far it has gone so far.
	/**
	 * Ranges 0-8: values 0-6 index shaftblockpos, 7 is the rail or ladder stage, and 8 is the move
	 * stage; doMoleProgress resets it to 0.
	 */
	public int blockprogress = 0; // The position in the block that it is
									// currently doing.
	public int storedPlanks = 0; // The number of planks it currently has.

	/**
	 * Indexed by facing ordinal to give the opposite ordinal, so 0 and 1, 2 and 3, and 4 and 5
	 * swap.
	 */
	public static final int[] facingopposite = { 1, 0, 3, 2, 5, 4 };

	/**
	 * Each value is a cell of the 3x3 cross-section, split as bp/3-1 and bp%3-1; for example 5
	 * gives offsets (0, 1). Cell 4 (the centre) and cell 3 (offsets 0, -1, the rail or ladder
	 * cell) are left out.
	 */
	public static final int[] shaftblockpos = { 0, 1, 2, 5, 6, 7, 8 }; // The
																		// order
																		// in
																		// which
																		// it
																		// fills
																		// the
																		// blocks
																		// of
																		// a
																		// shaft
																		// section.
	public static final int[] acceptableBlocks = { 1, 1, 2, 3, 0, 2, 1, 1, 2 }; // 0=Empty,
																				// 1=Fence,
																				// 2=Planks
																				// or
																				// fence,
																				// 3=Rail
																				// or
																				// ladder.

	public static final int sectionlength = 5;

	/**
	 * Also equals the Energy amount that removeRFC takes from a capacitor, so both fuel sources
	 * give the same number of block breaks.
	 */
	public static final int fuelPerCoal = 45;

	// Warning: the variables below this are not to be written to disk.
	protected int nx;
	/**
	 * nx, ny and nz are scratch coordinates written by SetNxNyNz and by one branch of doMoling,
	 * and read right after.
	 */
	protected int ny;
	protected int nz;

	@Override
	public void func_145839_a(NBTTagCompound data)

	{
		super.func_145839_a(data);
		// The inventory is restored first, and then each scalar field is restored under the same
		// key that func_145841_b writes.
		MCICraft.readInventory(data, this);

		fuel = data.func_74762_e("fuel");
		isOn = data.func_74767_n("isOn");
		progress = data.func_74762_e("progress");
		blockprogress = data.func_74762_e("blockprogress");
		storedPlanks = data.func_74762_e("storedPlanks");
		stopWhenFull = data.func_74767_n("stopWhenFull");
		stopAtLava = data.func_74767_n("stopAtLava");
		distance = data.func_74762_e("distance");
	}

	@Override
	public void func_145841_b(NBTTagCompound data)

	{
		// Writes the same key set that func_145839_a reads; nx, ny and nz are left out on purpose.
		super.func_145841_b(data);
		MCICraft.writeInventory(data, this);

		data.func_74768_a("fuel", fuel);
		data.func_74757_a("isOn", isOn);
		data.func_74768_a("progress", progress);
		data.func_74768_a("blockprogress", blockprogress);
		data.func_74768_a("storedPlanks", storedPlanks);
		data.func_74757_a("stopWhenFull", stopWhenFull);
		data.func_74757_a("stopAtLava", stopAtLava);
		data.func_74768_a("distance", distance);
	}

	@Override
	public boolean func_70300_a(EntityPlayer entityplayer) {
		return MCICraft.isUseableByPlayer(entityplayer, field_145851_c, field_145848_d, field_145849_e);
	}

	@Override
	public int func_70302_i_()

	{
		return inventory.length;
	}

	@Override
	public ItemStack func_70301_a(int i)

	{
		// Indices at or above 41 give null instead of throwing.
		if (i < inventory.length)
			return inventory[i];
		return null;
	}

	/**
	 * If the slot holds no more than count, the whole stack is removed and returned. Otherwise
	 * count items are split off; for example, count 4 from a stack of 10 returns 4 and leaves 6.
	 */
	@Override
	public ItemStack func_70298_a(int slot, int count)

	{
		ItemStack itemstack = func_70301_a(slot);
		if (itemstack == null)
			return null;
		if (itemstack.field_77994_a <= count) {
			func_70299_a(slot, null);

		}

		else {
			itemstack = itemstack.func_77979_a(count);
			func_70296_d();
		}
		return itemstack;
	}

	@Override
	public ItemStack func_70304_b(int slot)

	{
		ItemStack itemstack = func_70301_a(slot);
		func_70299_a(slot, null);
		return itemstack;
	}

	@Override
	public void func_70299_a(int slot, ItemStack itemstack)

	{
		inventory[slot] = itemstack;
		// Stacks placed here are cut down to the 64 limit from func_70297_j_, and the stored
		// object is changed in place.
		if (itemstack != null && itemstack.field_77994_a > func_70297_j_())
			itemstack.field_77994_a = func_70297_j_();
		func_70296_d();
	}

	@Override
	public String func_145825_b() {
		return "Mole";
	}

	@Override
	public boolean func_145818_k_() {
		return true;
	}

	@Override
	public int func_70297_j_() {
		return 64;
	}

	@Override
	public void func_70295_k_() {
	}

	@Override
	public void func_70305_f() {
	}

	public boolean validFuel(ItemStack itemStack) {

		// Only the single item Items.field_151044_h is accepted here, although removeCoal can also
		// draw from a capacitor in the same slots.
		return itemStack.func_77973_b() == Items.field_151044_h;
	}

	public boolean validLog(ItemStack itemStack) {

		return MCICraft.ItemStackIsLogs(itemStack);
	}

	public boolean validRail(ItemStack itemStack) {

		return itemStack.func_77973_b() == Item.func_150898_a(Blocks.field_150448_aq);
	}

	public boolean validTorch(ItemStack itemStack) {

		return itemStack.func_77973_b() == Item.func_150898_a(Blocks.field_150478_aa);
	}

	@Override
	public boolean func_94041_b(int i, ItemStack itemstack)

	{

		// Slot numbers follow the layout above; the wood range matches woodinvpos {2, 8}.
		switch (i) {
		case 0:
		case 1:
			return validFuel(itemstack);
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
			return validLog(itemstack);
		case 8:
		case 9:
		case 10:
		case 11:
			return validRail(itemstack);
		case 12:
		case 13:
			return validTorch(itemstack);
		default:
			// Storage slots 14-40 accept any item.
			return true;
		}
	}

	@Override
	public void sendGUIUpdate(Container container, ICrafting iCrafting) {
		// Fuel and the three coordinates are each sent as two values from splitIntA and splitIntB
		// on indices 0-8, and booleans are sent as ints.
		iCrafting.func_71112_a(container, 0, MCICraft.splitIntA(fuel));
		iCrafting.func_71112_a(container, 1, MCICraft.splitIntB(fuel));
		iCrafting.func_71112_a(container, 2, MCICraft.BoolToInt(isOn));
		iCrafting.func_71112_a(container, 3, MCICraft.splitIntA(field_145851_c));
		iCrafting.func_71112_a(container, 4, MCICraft.splitIntB(field_145851_c));
		iCrafting.func_71112_a(container, 5, MCICraft.splitIntA(field_145848_d));
		iCrafting.func_71112_a(container, 6, MCICraft.splitIntB(field_145848_d));
		iCrafting.func_71112_a(container, 7, MCICraft.splitIntA(field_145849_e));
		iCrafting.func_71112_a(container, 8, MCICraft.splitIntB(field_145849_e));
		iCrafting.func_71112_a(container, 9, MCICraft.BoolToInt(stopWhenFull));
		iCrafting.func_71112_a(container, 10, MCICraft.BoolToInt(stopAtLava));
		int d;
		// Distance is sent as a code: 120 gives 1, 240 gives 2, and any other value, including the
		// default 60, gives 0.
		if (distance == 120)
			d = 1;
		else if (distance == 240)
			d = 2;
		else
			d = 0;
		iCrafting.func_71112_a(container, 11, d);
		iCrafting.func_71112_a(container, 12, progress);
	}

	@Override
	public boolean isGUIUseableByPlayer(EntityPlayer player) {
		return MCICraft.isUseableByPlayer(player, field_145851_c, field_145848_d, field_145849_e);
	}

	public void turnOn(boolean value) {
		isOn = value;
		this.func_70296_d();
	}

	/**
	 * keepInventory is true only while the old block is removed and the new one placed.
	 * func_147455_a then attaches this same object at x, y, z, so no inventory copy is made.
	 */
	public void moveMole(int x, int y, int z, int md) {
		BlockMole.keepInventory = true;

		field_145850_b.func_147468_f(field_145851_c, field_145848_d, field_145849_e);
		field_145850_b.func_147465_d(x, y, z, MCICraft.blockMole, md, 3);
		this.func_145829_t();
		field_145850_b.func_147455_a(x, y, z, this);
		BlockMole.keepInventory = false;
	}

	public EnumFacing getFacingOpposite(EnumFacing facing) {

		// For example, ordinal 2 maps to 3 through facingopposite.
		return EnumFacing.func_82600_a(facingopposite[facing.ordinal()]);
	}

	/**
	 * getnblockx, getnblocky and getnblockz place cross-section offsets (a, b) on world axes.
	 * Ordinals 0-1 give (a, 0, b), ordinals 2-3 give (a, b, 0), and ordinals 4-5 give (0, b, a).
	 * The section is therefore always perpendicular to the facing, and b is vertical for
	 * horizontal facings.
	 */
	public int getnblockx(EnumFacing facing, int x) {

		switch (facing.ordinal()) {
		case 0:
		case 1:
		case 2:
		case 3:
			return x;
		default:
			return 0;
		}
	}

	public int getnblocky(EnumFacing facing, int z) {

		switch (facing.ordinal()) {
		case 0:
		case 1:
			return 0;
		default:
			return z;
		}
	}

	public int getnblockz(EnumFacing facing, int x, int z) {

		switch (facing.ordinal()) {
		case 2:
		case 3:
			return 0;
		case 4:
		case 5:
			return x;
		default:
			return z;
		}
	}

	public void doMoleProgress(EnumFacing facing, int md)

	{
		// When stopAtLava is set, the machine stops without moving if the block one step ahead is
		// either of the two blocks listed here.
		if (stopAtLava) {
			Block block = field_145850_b.func_147439_a(field_145851_c + facing.func_82601_c(),
					field_145848_d + facing.func_96559_d(), field_145849_e + facing.func_82599_e());
			if ((block == Blocks.field_150356_k) || (block == Blocks.field_150353_l)) {
				isOn = false;
				return;
			}
		}
		moveMole(field_145851_c + facing.func_82601_c(), field_145848_d + facing.func_96559_d(),
				field_145849_e + facing.func_82599_e(), md);
		blockprogress = 0;
		progress++;
		// Reaching distance both stops the machine and resets the counters, so turning it on again
		// starts a new run of the full distance.
		if (progress >= distance) {
			isOn = false; // turn it off as it's completed it's task.
			progress = 0;
			blockprogress = 0;
		}
	}

	public int countWood() {
		int c = 0;
		// Counts logs in the half-open range woodinvpos, which is slots 2 to 7.
		for (int i = woodinvpos[0]; i < woodinvpos[1]; i++) {
			ItemStack slotStack = inventory[i];
			if (slotStack != null && MCICraft.ItemStackIsLogs(slotStack) && (slotStack.field_77994_a > 0)) {
				c += slotStack.field_77994_a;
			}
		}
		return c;
	}

	/**
	 * Takes c logs across slots 2-7 in order. For example, with c = 1, slot 2 empty and slot 3
	 * holding 5, slot 3 drops to 4.
	 */
	public void removeWood(int c) {
		for (int i = woodinvpos[0]; i < woodinvpos[1]; i++) {
			ItemStack slotStack = inventory[i];
			if (slotStack != null && MCICraft.ItemStackIsLogs(slotStack) && (slotStack.field_77994_a > 0)) {
				int d = Math.min(slotStack.field_77994_a, c);
				c -= d;
				slotStack.field_77994_a -= d;
				if (slotStack.field_77994_a < 1) {
					func_70299_a(i, null);
				}

				if (c < 1) {
					return;
				}

			}
		}
	}

	/**
	 * Takes exactly one item from the first matching slot in [start, start + count) and returns
	 * whether it found one.
	 */
	public boolean removeItem(int start, int count, Item item) {
		for (int i = start; i < start + count; i++) {
			ItemStack slotStack = inventory[i];
			if (slotStack != null && slotStack.func_77973_b() == item && slotStack.field_77994_a > 0) {
				slotStack.field_77994_a--;
				if (slotStack.field_77994_a < 1) {
					func_70299_a(i, null);
				}
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns false when MCICraft.getTECapacitor gives no item. Otherwise it takes 45 Energy from
	 * the first capacitor whose tag holds at least 45, skipping capacitors with less.
	 */
	public boolean removeRFC(int start, int count) {
		Item rfcItem = MCICraft.getTECapacitor();
		if (rfcItem == null) {
			return false;
		} else {
			for (int i = start; i < start + count; i++) {
				ItemStack slotStack = inventory[i];
				if (slotStack != null && slotStack.func_77973_b() == rfcItem && slotStack.field_77994_a > 0) {
					if (slotStack.func_77942_o()) {
						NBTTagCompound tag = slotStack.func_77978_p();
						if (tag != null) {
							if (tag.func_74762_e("Energy") >= 45) {
								tag.func_74768_a("Energy", tag.func_74762_e("Energy") - 45);
								return true;
							}
						}
					}
				}
			}
			return false;
		}
	}

	public boolean removeRail() {
		return removeItem(8, 4, Item.func_150898_a(Blocks.field_150448_aq));
	}

	public boolean removeTorch() {
		return removeItem(12, 2, Item.func_150898_a(Blocks.field_150478_aa));
	}

	public boolean removeCoal() {
		// Items.field_151044_h is tried first, and a capacitor is used only when none is found in
		// slots 0-1.
		boolean hasRC = removeItem(0, 2, Items.field_151044_h);
		if (!hasRC) {
			hasRC = removeRFC(0, 2);
		}
		return hasRC;
	}

	/**
	 * Has a side effect: when storedPlanks is 0, it uses up one log to add 6 planks. Each set*
	 * method then uses one plank per block placed, whether that block is a plank, fence or ladder.
	 */
	public boolean hasMaterials()

	{
		if (storedPlanks > 0) {
			return true;
		}
		if (countWood() > 0) {
			removeWood(1);
			storedPlanks += 6;
			return true;
		}
		return false;
	}

	public boolean hasFuel() {
		// Refilling happens only at 0 or below, so fuel is topped up one coal (45) at a time.
		if (fuel < 1) {
			if (removeCoal()) {
				fuel += fuelPerCoal;
			}
		}
		return fuel > 0;
	}

	public ItemStack GetItemStackFromBlock(int x, int y, int z) {
		Block block = field_145850_b.func_147439_a(x, y, z);
		return new ItemStack(block.func_149650_a(field_145850_b.func_72805_g(x, y, z), field_145850_b.field_73012_v, 0), // item
				block.func_149745_a(field_145850_b.field_73012_v), // size
				block.func_149692_a(field_145850_b.func_72805_g(x, y, z)));
	}

	public boolean isThisBlockAir(Block block, int x, int y, int z)

	{
		// A null block counts as air.
		return (block == null || block.isAir(field_145850_b, x, y, z));
	}

	public boolean isThisBlockFluid(Block block)

	{
		// A null block also counts as fluid; otherwise any block that FluidRegistry maps to a
		// fluid counts.
		return (block == null || FluidRegistry.lookupFluidForBlock(block) != null);
	}

	/**
	 * Returns the first storage slot from 14 to 40 holding a partial stack with the same item and
	 * damage that also passes ItemStack.func_77970_a, or -1 if there is none.
	 */
	public int findStackInInventoryWithSpace(ItemStack stack) {
		for (int i = 14; i < 41; i++) {
			ItemStack slotstack = inventory[i];
			if (slotstack != null && slotstack.func_77973_b() == stack.func_77973_b() && slotstack.field_77994_a > 0
					&& slotstack.field_77994_a < slotstack.func_77976_d()
					&& slotstack.func_77960_j() == stack.func_77960_j() && ItemStack.func_77970_a(slotstack, stack)) {
				return i;
			}
		}
		return -1;
	}

	public int findFreeInventorySpace() {

		for (int i = 14; i < 41; i++) {
			ItemStack slotstack = inventory[i];
			if ((slotstack == null) || (slotstack.field_77994_a < 1)) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Moves an external slot's stack into storage, filling partial stacks first and then empty
	 * slots. It writes the remainder back to inv slot i after each pass. For example, with 100
	 * items and a slot holding 60, the passes move 4, then 64, then 32. It returns false with the
	 * remainder still in slot i when storage is full.
	 */
	public boolean transferStack(IInventory inv, ItemStack stack, int i) {
		ItemStack slotstack;
		int index;
		int d;
		do {
			index = findStackInInventoryWithSpace(stack);
			if (index == -1)
				index = findFreeInventorySpace();
			if (index == -1)
				return false;
			slotstack = inventory[index];
			if ((slotstack == null) || (slotstack.field_77994_a < 1)) {
				slotstack = ItemStack.func_77944_b(stack);
				slotstack.field_77994_a = 0;
			}
			d = Math.min(stack.field_77994_a, slotstack.func_77976_d() - slotstack.field_77994_a);
			slotstack.field_77994_a += d;
			stack.field_77994_a -= d;
			func_70299_a(index, slotstack);
			if (stack.field_77994_a < 1) {
				inv.func_70299_a(i, null);
				return true;
			}
			inv.func_70299_a(i, stack);
		} while (stack.field_77994_a > 0);
		inv.func_70299_a(i, null);
		return true;
	}

	/**
	 * Same merging as the overload above, but for a loose stack; it returns how many items did not
	 * fit, or 0 if all were stored.
	 */
	public int transferStack(ItemStack stack) {
		ItemStack slotstack;
		int index;
		int d;
		do {
			index = findStackInInventoryWithSpace(stack);
			if (index == -1)
				index = findFreeInventorySpace();
			if (index == -1)
				return stack.field_77994_a;
			slotstack = inventory[index];
			if ((slotstack == null) || (slotstack.field_77994_a < 1)) {
				slotstack = ItemStack.func_77944_b(stack);
				slotstack.field_77994_a = 0;
			}
			d = Math.min(stack.field_77994_a, slotstack.func_77976_d() - slotstack.field_77994_a);
			slotstack.field_77994_a += d;
			stack.field_77994_a -= d;
			func_70299_a(index, slotstack);
			if (stack.field_77994_a < 1) {
				return 0;
			}
		} while (stack.field_77994_a > 0);
		return stack.field_77994_a;
	}

	public void dropStack(ItemStack itemstack) {
		if (itemstack != null) {
			float xOffset = field_145850_b.field_73012_v.nextFloat() * 0.8F + 0.1F;
			float yOffset = field_145850_b.field_73012_v.nextFloat() * 0.8F + 0.1F;
			float zOffset = field_145850_b.field_73012_v.nextFloat() * 0.8F + 0.1F;
			// The stack is spawned in random chunks of 10 to 30 items at a random point 0.1 to 0.9
			// inside the machine's block. The passed stack's count ends at 0.
			while (itemstack.field_77994_a > 0) {
				int count = field_145850_b.field_73012_v.nextInt(21) + 10;
				if (count > itemstack.field_77994_a) {
					count = itemstack.field_77994_a;
				}
				itemstack.field_77994_a -= count;
				EntityItem entityitem = new EntityItem(field_145850_b, field_145851_c + xOffset,
						field_145848_d + yOffset, field_145849_e + zOffset,
						new ItemStack(itemstack.func_77973_b(), count, itemstack.func_77960_j()));
				entityitem.field_70159_w = (float) field_145850_b.field_73012_v.nextGaussian() * 0.05F;
				entityitem.field_70181_x = (float) field_145850_b.field_73012_v.nextGaussian() * 0.05F + 0.2F;
				entityitem.field_70179_y = (float) field_145850_b.field_73012_v.nextGaussian() * 0.05F;
				if (itemstack.func_77942_o()) {
					entityitem.func_92059_d().func_77982_d(
							(NBTTagCompound) itemstack.func_77978_p().func_74737_b());
				}
				field_145850_b.func_72838_d(entityitem);
			}
		}
		// Runs even when itemstack is null, so any overflow with stopWhenFull set halts digging.
		if (stopWhenFull) {
			turnOn(false); // turn the mole off because the current block
							// section is full.
		}
	}

	public boolean addBlocktoInv(Block block, int x, int y, int z)

	{
		// Air or null needs no storing, and returns true so the caller still goes on.
		if (block == null || block.isAir(field_145850_b, x, y, z)) {
			return true;
		}
		TileEntity tile = field_145850_b.func_147438_o(x, y, z);
		// A broken container's contents are moved into storage first, and any overflow is dropped
		// and its source slot emptied.
		if (tile instanceof IInventory)

		{
			IInventory inv = (IInventory) tile;
			for (int i = 0; i < inv.func_70302_i_(); i++) {
				ItemStack stack = inv.func_70301_a(i);
				if (stack == null || stack.field_77994_a < 1) {
				} else {
					if (!transferStack(inv, stack, i)) {
						stack = inv.func_70301_a(i);
						if (stack != null && stack.field_77994_a >= 1) {
							dropStack(stack);
							inv.func_70299_a(i, null);
						}
					}
				}

			}
		}
		// The block's own drops are collected with the last argument 0, and what does not fit in
		// storage is dropped. This method returns true on every path.
		ArrayList<ItemStack> list = block.getDrops(field_145850_b, x, y, z, field_145850_b.func_72805_g(x, y, z), 0);
		for (ItemStack drop : list) {
			if (drop == null || drop.field_77994_a < 1) {
			} else {
				drop.field_77994_a = transferStack(drop);
				if (drop.field_77994_a > 0) {
					dropStack(drop);
				}
			}
		}
		return true;
	}

	/**
	 * ab is an acceptableBlocks code. Code 1 accepts only the block placed by setBlockToFence,
	 * code 2 also accepts the setBlockToPlanks block, and code 3 accepts the rail or the ladder
	 * block; 0 or any other code accepts nothing.
	 */
	public boolean abtobid(int ab, Block bid)

	{
		switch (ab) {
		case 1:
			return (bid == Blocks.field_150422_aJ);
		case 2:
			return ((bid == Blocks.field_150344_f) || (bid == Blocks.field_150422_aJ));
		case 3:
			return ((bid == Blocks.field_150448_aq) || (bid == Blocks.field_150468_ap));
		default:
			return false;
		}
	}

	public void SetNxNyNz(EnumFacing facing, int x, int z) {
		// Target = the machine's position plus one step along facing, plus the cross-section
		// offset spread by getnblock*.
		nx = field_145851_c + facing.func_82601_c() + getnblockx(facing, x);
		ny = field_145848_d + facing.func_96559_d() + getnblocky(facing, z);
		nz = field_145849_e + facing.func_82599_e() + getnblockz(facing, x, z);
	}

	public boolean clearBlocks() {
		// Digging goes in the opposite direction to BlockMole.getFacing of the block's metadata.
		int md = field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);
		EnumFacing facing = getFacingOpposite(BlockMole.getFacing(md));
		for (int bp = 0; bp < 9; bp++) {
			SetNxNyNz(facing, (bp / 3) - 1, (bp % 3) - 1);
			Block bid = field_145850_b.func_147439_a(nx, ny, nz);
			// A field_150357_h anywhere in the section stalls the step without breaking anything.
			if (bid == Blocks.field_150357_h)
				return false;
			// A cell that is not the accepted block for its position is broken, unless it is air,
			// fluid or one of the four listed blocks. Returning false right after a break means at
			// most one block is broken per step; for example, the centre cell (code 0) breaks
			// anything solid.
			if (!abtobid(acceptableBlocks[bp], bid)) {
				if (!isThisBlockAir(bid, nx, ny, nz) && !isThisBlockFluid(bid)
						&& (bid != Blocks.field_150358_i && bid != Blocks.field_150355_j && bid != Blocks.field_150356_k
								&& bid != Blocks.field_150353_l)) {
					breakABlock(nx, ny, nz, bid, field_145850_b.func_72805_g(nx, ny, nz));
					return false;
				}
			}
		}
		return true;
	}

	public boolean fillAirAndFluid(int x, int y, int z, Block block) {
		Block bid = field_145850_b.func_147439_a(x, y, z);
		// Only air or fluid cells are replaced; solid blocks are left and false is returned.
		if (!field_145850_b.func_147437_c(x, y, z) && !isThisBlockFluid(bid))
			return false;
		field_145850_b.func_147449_b(x, y, z, block);
		return true;
	}

	public boolean fillFloor(EnumFacing facing) {
		// Row b = -2 lies below the cross-section for horizontal facings. At most one plank is
		// placed per call, and true ends the current step.
		for (int i = 0; i < 3; i++) { // fill the floor under the mole with
										// planks
			SetNxNyNz(facing, i - 1, -2);
			if (hasMaterials()) {
				if (fillAirAndFluid(nx, ny, nz, Blocks.field_150344_f)) {
					storedPlanks--;
					return true;
				}
			}
		}
		return false;
	}

	public boolean addRail(int x, int y, int z, Block bid)

	{
		// Skipped when the cell is field_150357_h or already a rail; otherwise one rail is taken
		// from slots 8-11 before the rail is placed.
		if (bid != Blocks.field_150357_h && bid != Blocks.field_150448_aq) {
			if (removeRail()) {
				field_145850_b.func_147449_b(x, y, z, Blocks.field_150448_aq);
				return true;
			}
		}
		return false;
	}

	public boolean addTorch(int x, int y, int z, Block bid)

	{
		if (bid != Blocks.field_150357_h && bid != Blocks.field_150478_aa) {
			if (removeTorch()) {
				field_145850_b.func_147449_b(x, y, z, Blocks.field_150478_aa);
				return true;
			}
		}
		return false;
	}

	public boolean addTorch(int x, int y, int z, Block bid, int metadata)

	{
		// Same as the overload above, but this one also sets the given metadata on the torch.
		if (bid != Blocks.field_150357_h && bid != Blocks.field_150478_aa) {
			if (removeTorch()) {
				field_145850_b.func_147465_d(x, y, z, Blocks.field_150478_aa, metadata, 3);
				return true;
			}
		}
		return false;
	}

	public void breakABlock(int x, int y, int z, Block bid, int md)

	{
		if (bid != Blocks.field_150357_h) {
			if (addBlocktoInv(bid, x, y, z)) {
				// Sends event 2001 with the block id plus the metadata shifted left 12 bits, then
				// removes the block and spends one fuel.
				field_145850_b.func_72889_a(null, 2001, x, y, z, Block.func_149682_b(bid) + (md << 12));
				field_145850_b.func_147468_f(x, y, z);
				fuel--; // remove one fuel every time we break a block
			}
		}
	}

	public boolean setABlock(int x, int y, int z, Block bid, int md, Block block)

	{
		// Returns false, and places nothing, if the cell is field_150357_h or already holds the
		// target block.
		if ((bid != Blocks.field_150357_h) && (bid != block)) {
			field_145850_b.func_147465_d(x, y, z, block, md, 3);
			return true;
		}
		return false;
	}

	public boolean setBlockToLadder(int x, int y, int z) {
		if (hasMaterials()) {
			// The ladder is set with metadata 3.
			if (setABlock(x, y, z, field_145850_b.func_147439_a(x, y, z), 3, Blocks.field_150468_ap)) {
				storedPlanks--;
				return true;
			}
		}
		return false;
	}

	public boolean setBlockToPlanks(int x, int y, int z) {
		if (hasMaterials()) {
			if (setABlock(x, y, z, field_145850_b.func_147439_a(x, y, z), 0, Blocks.field_150344_f)) {
				storedPlanks--;
				return true;
			}
		}
		return false;
	}

	public boolean setBlockToFence(int x, int y, int z) {
		if (hasMaterials()) {
			if (setABlock(x, y, z, field_145850_b.func_147439_a(x, y, z), 0, Blocks.field_150422_aJ)) {
				storedPlanks--;
				return true;
			}
		}
		return false;
	}

	public boolean doMoling() {
		// Each path returns false, so the loop in func_145845_h runs this once per qualifying
		// update.
		if (!hasFuel()) { // Are we out of fuel?
			return false; // yup so get out of here
		}
		if (!clearBlocks()) { // make sure things around the block are where
								// they should be
			return false;
		}
		int bp;
		if (blockprogress > 8) {
			blockprogress = 8; // shouldn't happen but just incase
		}
		int md = field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);
		EnumFacing facing = getFacingOpposite(BlockMole.getFacing(md));
		// A floor plank placed uses up the whole step.
		if (fillFloor(facing)) {
			return false;
		}
		// Between section boundaries (progress not a multiple of 5) no frame is built. Vertical
		// shafts get a ladder at (0,-1), plus torches at (-1,-1) and (1,-1) when progress % 5 is
		// 1. Horizontal shafts get a rail. Then the machine moves.
		if (progress % sectionlength != 0) { // if we're in the space between
												// putting down torches
			if (facing.ordinal() < 2) { // only if its facing up or down
				SetNxNyNz(facing, 0, -1);
				if (setBlockToLadder(nx, ny, nz)) {
					return false;
				}
				if (progress % sectionlength == 1) {
					SetNxNyNz(facing, -1, -1);
					addTorch(nx, ny, nz, field_145850_b.func_147439_a(nx, ny, nz));
					SetNxNyNz(facing, 1, -1);
					addTorch(nx, ny, nz, field_145850_b.func_147439_a(nx, ny, nz));
				}
			}

			else {
				SetNxNyNz(facing, 0, -1);
				if (addRail(nx, ny, nz, field_145850_b.func_147439_a(nx, ny, nz))) {
					return false;
				}
			}
			doMoleProgress(facing, md);
			return false;
		}
		// With no planks or logs, the frame stages are skipped and only the rail or ladder and the
		// move stages run.
		if (!hasMaterials()) { // if we don't have materials on this stage
			if (blockprogress < 7) { // and we haven't reached the rail stage
				blockprogress = 7; // then skip ahead to it
			}
		}
		if (blockprogress == 7) {
			SetNxNyNz(facing, 0, -1);
			if (facing.ordinal() < 2) { // facing up or down
				blockprogress++;
				setBlockToLadder(nx, ny, nz);
				// a ladder instead of a rail when going vertically
				return false;
			}
			if (addRail(nx, ny, nz, field_145850_b.func_147439_a(nx, ny, nz))) {
				return false;
			}
			// If the cell above the centre holds the plank block, a torch is placed directly above
			// the machine's current position, not ahead of it.
			SetNxNyNz(facing, 0, 1);
			if (field_145850_b.func_147439_a(nx, ny, nz) == Blocks.field_150344_f) {
				nx = field_145851_c;
				ny = field_145848_d + 1;
				nz = field_145849_e;
				addTorch(nx, ny, nz, field_145850_b.func_147439_a(nx, ny, nz));
			}

			blockprogress++;
			return false;
		}
		if (blockprogress == 8) {
			doMoleProgress(facing, md);
			return false;
		}
		// For example, blockprogress 3 gives bp 5 and offsets (0, 1), the top-centre cell of a
		// horizontal shaft.
		bp = shaftblockpos[blockprogress];
		SetNxNyNz(facing, (bp / 3) - 1, (bp % 3) - 1);
		Block bid = field_145850_b.func_147439_a(nx, ny, nz);
		if (bid != Blocks.field_150357_h) {
			if (isThisBlockAir(bid, nx, ny, nz) || isThisBlockFluid(bid)) {
				// Empty or fluid cells get fence, except the b = +1 row (bp 2, 5, 8) of horizontal
				// shafts, which gets planks as a ceiling. The stage still advances when placing
				// fails for lack of planks.
				if (facing.ordinal() == 0 || facing.ordinal() == 1 || (bp != 2 && bp != 5 && bp != 8)) { // facing
																											// up
																											// or
																											// down
					setBlockToFence(nx, ny, nz);
				} else {
					setBlockToPlanks(nx, ny, nz);
				}
			}
			blockprogress++;
		}
		return false;
	}

	@Override
	public void func_145845_h() {
		super.func_145845_h();

		// Nothing runs when the world is null or field_72995_K is set.
		if (field_145850_b != null && !field_145850_b.field_72995_K) {
			if (isOn) {
				if (field_145850_b.func_82737_E() % 12 == 0) {
					while (doMoling()) {
						;
					}
				}
			}
		} else {
			return;
		}

	}

	/**
	 * A half-open slot range [2, 8), used by countWood and removeWood.
	 */
	public static final int[] woodinvpos = { 2, 8 };

}
