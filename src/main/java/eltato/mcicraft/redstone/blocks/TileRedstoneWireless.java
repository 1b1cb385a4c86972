/*
 * Stores a wireless block's target and role, saves them under the keys tx, ty, tz and isInput, and
 * streams them to an open screen through container slots.
 */
package eltato.mcicraft.redstone.blocks;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.nbt.NBTTagCompound;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.blocks.TileBase;
import eltato.mcicraft.core.interfaces.ITileGUI;

/**
 * Keeps a wireless block's target position and whether it is an input.
 */
public class TileRedstoneWireless extends TileBase implements ITileGUI {

	/**
	 * A new tile targets 0, 0, 0, and a key missing from saved data reads back as 0.
	 */
	public int tx = 0;
	public int ty = 0;
	public int tz = 0;
	/**
	 * False by default, so a newly placed block acts as an output.
	 */
	public boolean isInput = false;

	@Override
	public void func_145839_a(NBTTagCompound data) {
		super.func_145839_a(data);
		tx = data.func_74762_e("tx");
		ty = data.func_74762_e("ty");
		tz = data.func_74762_e("tz");
		isInput = data.func_74767_n("isInput");
	}

	@Override
	public void func_145841_b(NBTTagCompound data) {
		super.func_145841_b(data);
		data.func_74768_a("tx", tx);
		data.func_74768_a("ty", ty);
		data.func_74768_a("tz", tz);
		data.func_74757_a("isInput", isInput);
	}

	@Override
	public void sendGUIUpdate(Container container, ICrafting iCrafting) {
		// The array fixes the slot order: slots 0-5 are this block and 6-11 the target, e.g. tx at
		// index 3 goes to slots 6 and 7.
		int[] pos = { field_145851_c, field_145848_d, field_145849_e, tx, ty, tz };
		// Slots 0-11 hold x, y, z and the target's x, y, z, each int as two halves; slot 12 holds
		// isInput.
		for (int i = 0; i < 6; i++) {
			iCrafting.func_71112_a(container, i * 2, MCICraft.splitIntA(pos[i]));
			iCrafting.func_71112_a(container, i * 2 + 1, MCICraft.splitIntB(pos[i]));
		}
		// isInput goes through BoolToInt because slot values are ints.
		iCrafting.func_71112_a(container, 12, MCICraft.BoolToInt(isInput));
	}

	@Override
	public boolean isGUIUseableByPlayer(EntityPlayer player) {
		return MCICraft.isUseableByPlayer(player, field_145851_c, field_145848_d, field_145849_e);
	}
}
