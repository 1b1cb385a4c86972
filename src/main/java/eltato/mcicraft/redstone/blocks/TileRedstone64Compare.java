/*
 * Holds an input number, a compare number and a mode, and turns their comparison into the boolean
 * on, which is mirrored into metadata bit 2. The input arrives through sendValue, the compare
 * number through HandlePacket64 with extra 0, and the mode through HandlePacket. Each of these
 * stores the new number, calls func_70296_d and then doComparison. doComparison rewrites metadata
 * only when the result changes, except before its first run. initalized is not saved, so the first
 * comparison after a load always writes.
 */
package eltato.mcicraft.redstone.blocks;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.nbt.NBTTagCompound;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.blocks.TileBase;
import eltato.mcicraft.core.interfaces.ITileGUI;

public class TileRedstone64Compare extends TileBase implements ITileGUI {

	protected long value = 0;
	protected long comparevalue = 0;
	/**
	 * Selects the test in comparison(): 0 ==, 1 >, 2 >=, 3 <, 4 <=, 5 !=. Any other value yields
	 * false.
	 */
	protected byte comparemode = 0;
	protected boolean on = false;
	/**
	 * Stays false until doComparison has run once. While false, sendValue and doComparison do not
	 * skip an unchanged value, so the first result always reaches metadata.
	 */
	protected boolean initalized = false;

	@Override
	public void func_145839_a(NBTTagCompound data) {
		super.func_145839_a(data);
		value = data.func_74763_f("value");
		comparevalue = data.func_74763_f("comparevalue");
		comparemode = data.func_74771_c("comparemode");
		on = data.func_74767_n("on");

	}

	@Override
	public void func_145841_b(NBTTagCompound data) {
		super.func_145841_b(data);
		data.func_74772_a("value", value);
		data.func_74772_a("comparevalue", comparevalue);
		data.func_74774_a("comparemode", comparemode);
		data.func_74757_a("on", on);
	}

	/**
	 * Keeps the low two metadata bits and sets bit 2 to the flag, which also clears bit 3. For
	 * example, md 9 with true gives 1 + 4 = 5, and md 6 with false gives 2. The write, with flag
	 * 1, happens only when the result differs from md.
	 */
	public void setMeta(boolean value) {
		int md = field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
		int mode = value ? 1 : 0;
		if ((md & 3) + (mode << 2) != md)
			field_145850_b.func_72921_c(this.field_145851_c, this.field_145848_d, this.field_145849_e, (md & 0x3) + (mode << 2), 1);
	}

	/**
	 * Uses signed long comparison, so -1 < 0 holds under mode 3.
	 */
	public Boolean comparison() {
		switch (comparemode) {
		case 0:
			return value == comparevalue;
		case 1:
			return value > comparevalue;
		case 2:
			return value >= comparevalue;
		case 3:
			return value < comparevalue;
		case 4:
			return value <= comparevalue;
		case 5:
			return value!=comparevalue;
		}
		return false;
	}

	public void doComparison() {
		boolean newon = comparison();
		// Skips the metadata write when nothing changed, but only after the first evaluation.
		if (newon == on && initalized)
			return;
		on = newon;
		func_70296_d();
		setMeta(on);
		initalized=true;
	}

	/**
	 * A repeated value is dropped here once the compare has been evaluated, so a resend of the
	 * same number never triggers a comparison.
	 */
	public void sendValue(long value,byte hop) {
		if (this.value == value && initalized)
			return;
		this.value = value;
		func_70296_d();
		doComparison();
	}

	@Override
	public void sendGUIUpdate(Container container, ICrafting iCrafting) {
		// Coordinates fill slots 0-5, two parts each. value and comparevalue are each split by
		// splitLongA/B into two ints and each int into two parts, filling slots 6-9 and 10-13.
		iCrafting.func_71112_a(container, 0, MCICraft.splitIntA(field_145851_c));
		iCrafting.func_71112_a(container, 1, MCICraft.splitIntB(field_145851_c));
		iCrafting.func_71112_a(container, 2, MCICraft.splitIntA(field_145848_d));
		iCrafting.func_71112_a(container, 3, MCICraft.splitIntB(field_145848_d));
		iCrafting.func_71112_a(container, 4, MCICraft.splitIntA(field_145849_e));
		iCrafting.func_71112_a(container, 5, MCICraft.splitIntB(field_145849_e));
		int A = MCICraft.splitLongA(value);
		iCrafting.func_71112_a(container, 6, MCICraft.splitIntA(A));
		iCrafting.func_71112_a(container, 7, MCICraft.splitIntB(A));
		A = MCICraft.splitLongB(value);
		iCrafting.func_71112_a(container, 8, MCICraft.splitIntA(A));
		iCrafting.func_71112_a(container, 9, MCICraft.splitIntB(A));
		A = MCICraft.splitLongA(comparevalue);
		iCrafting.func_71112_a(container, 10, MCICraft.splitIntA(A));
		iCrafting.func_71112_a(container, 11, MCICraft.splitIntB(A));
		A = MCICraft.splitLongB(comparevalue);
		iCrafting.func_71112_a(container, 12, MCICraft.splitIntA(A));
		iCrafting.func_71112_a(container, 13, MCICraft.splitIntB(A));
		// Slot 14 packs the mode into the low byte and the BoolToInt result for on above bit 8. If
		// on maps to 1, mode 3 gives 3 + 256 = 259.
		iCrafting.func_71112_a(container, 14, comparemode + (MCICraft.BoolToInt(on) << 8));
	}

	@Override
	public boolean isGUIUseableByPlayer(EntityPlayer player) {
		return MCICraft.isUseableByPlayer(player, field_145851_c, field_145848_d, field_145849_e);
	}

	/**
	 * Only extra 0 sets the compare number. Other extras are ignored, and an unchanged number
	 * returns before any work.
	 */
	public void HandlePacket64(Long value, byte extra) {
		switch (extra) {
		case 0:
			if (comparevalue == value)
				return;
			comparevalue = value;
			func_70296_d();
			doComparison();
			break;
		}
	}

	/**
	 * The short is narrowed to a byte before comparing and storing. An out-of-range mode is kept
	 * and makes comparison() return false.
	 */
	public void HandlePacket(short value) {
		if (comparemode == (byte) value)
			return;
		comparemode = (byte) value;
		func_70296_d();
		doComparison();
	}

}
