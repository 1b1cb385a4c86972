/*
 * Stores one number that the GUI sets through HandlePacket and other code reads through value().
 * It sends nothing itself, since its update method is empty. The number is saved under the key
 * value and is shown in container slots 6-9, after the coordinates in slots 0-5.
 */
package eltato.mcicraft.redstone.blocks;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.nbt.NBTTagCompound;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.blocks.TileBase;
import eltato.mcicraft.core.interfaces.ITileGUI;

public class TileRedstone64Number extends TileBase implements ITileGUI {

	protected long value = 0;

	@Override
	public void func_145839_a(NBTTagCompound data) {
		super.func_145839_a(data);
		value = data.func_74763_f("value");
	}

	@Override
	public void func_145841_b(NBTTagCompound data) {
		super.func_145841_b(data);
		data.func_74772_a("value", value);

	}

	/**
	 * Empty on purpose, so an unchanged number costs nothing per tick.
	 */
	@Override
	public void func_145845_h() {

	}

	@Override
	public void sendGUIUpdate(Container container, ICrafting iCrafting) {
		iCrafting.func_71112_a(container, 0, MCICraft.splitIntA(field_145851_c));
		iCrafting.func_71112_a(container, 1, MCICraft.splitIntB(field_145851_c));
		iCrafting.func_71112_a(container, 2, MCICraft.splitIntA(field_145848_d));
		iCrafting.func_71112_a(container, 3, MCICraft.splitIntB(field_145848_d));
		iCrafting.func_71112_a(container, 4, MCICraft.splitIntA(field_145849_e));
		iCrafting.func_71112_a(container, 5, MCICraft.splitIntB(field_145849_e));
		// splitLongA and splitLongB give two ints, and each is split again into two slot parts.
		int a = MCICraft.splitLongA(value);
		iCrafting.func_71112_a(container, 6, MCICraft.splitIntA(a));
		iCrafting.func_71112_a(container, 7, MCICraft.splitIntB(a));
		a = MCICraft.splitLongB(value);
		iCrafting.func_71112_a(container, 8, MCICraft.splitIntA(a));
		iCrafting.func_71112_a(container, 9, MCICraft.splitIntB(a));
	}

	@Override
	public boolean isGUIUseableByPlayer(EntityPlayer player) {
		return MCICraft.isUseableByPlayer(player, field_145851_c, field_145848_d, field_145849_e);
	}

	/**
	 * An unchanged number returns early, so func_70296_d runs only on a real edit.
	 */
	public void HandlePacket(long value) {
		if (this.value == value)
			return;
		this.value = value;
		func_70296_d();
	}

	public long value() {
		return value;
	}
}
