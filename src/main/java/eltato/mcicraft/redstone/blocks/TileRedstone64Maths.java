/*
 * Applies one of the sixteen EnumMaths operations to valueA and valueB. The result is sent in one
 * direction chosen from the low two metadata bits. A changed input from sendValue triggers
 * calcuate at once, or on the next server update when hops exceed MCIAPI.maxHops, or not at all
 * while needsRedstone is set. HandlePacket changes the operation or toggles needsRedstone, and
 * keeps metadata bit 2 in step with the one-input operations ABS and NOT. The GUI receives the
 * state in slots 0-15.
 */
package eltato.mcicraft.redstone.blocks;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.Direction;

import eltato.mcicraft.api.v2.MCIAPI;
import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.blocks.TileBase;
import eltato.mcicraft.core.interfaces.ITileGUI;

public class TileRedstone64Maths extends TileBase implements ITileGUI {

	public enum EnumMaths {
		/**
		 * The ordinals are the stored operation byte and the GUI codes, so reordering changes what
		 * saved blocks compute. names must follow the same order.
		 */
		ADD, SUBTRACT, DIVIDE, MULTIPLY, MOD, XOR, ABS, SHR, SHR3, SHL, AND, OR, MAX, MIN, POWER, NOT;
		// you can change the name of operation here.
		public static String[] names = new String[] { "+", "-", "/", "*", "%", "XOR", "ABS", ">>", ">>>", "<<", "&",
				"|", "MAX", "MIN", "POW", "~" };
	}

	protected boolean needsSend = false;
	protected long valueA = 0;
	protected long valueB = 0;
	protected byte operation = 0;
	protected boolean needsRedstone = false;

	@Override
	public void func_145839_a(NBTTagCompound data) {
		super.func_145839_a(data);
		needsSend = data.func_74767_n("needsSend");
		valueA = data.func_74763_f("valueA");
		valueB = data.func_74763_f("valueB");
		operation = data.func_74771_c("operation");
		needsRedstone = data.func_74767_n("needsRedstone");
	}

	@Override
	public void func_145841_b(NBTTagCompound data) {
		super.func_145841_b(data);
		data.func_74757_a("needsSend", needsSend);
		data.func_74772_a("valueA", valueA);
		data.func_74772_a("valueB", valueB);
		data.func_74774_a("operation", operation);
		data.func_74757_a("needsRedstone", needsRedstone);
	}

	@Override
	public void func_145845_h() {
		if (!needsSend)
			return;
		if (field_145850_b == null || field_145850_b.field_72995_K)
			return;
		needsSend = false;
		func_70296_d();
		calcuate();

	}

	/**
	 * A value equal to the current one on the chosen side is ignored. With needsRedstone set, the
	 * value is only stored and needsSend is left untouched.
	 */
	public void sendValue(long value, byte hop, boolean left) {
		if ((left && value == valueA) || (!left && value == valueB))
			return;
		if (left)
			valueA = value;
		else
			valueB = value;
		if (needsRedstone) {
			func_70296_d();
			return;
		}
		if (hop > MCIAPI.maxHops) {
			needsSend = true;
		} else {
			calcuate(hop);
		}
		func_70296_d();
	}

	boolean isOdd(long x) {
		return x % 2 != 0;
	}

	boolean isEven(long x) {
		return x % 2 == 0;
	}

	/**
	 * Exponentiation by squaring: pow(3, 5) = 3 * pow(9, 2) = 3 * pow(81, 1) = 243. Results beyond
	 * the long range wrap as long arithmetic does.
	 */
	long pow(long a, int b) {
		if (b == 0)
			return 1;
		if (b == 1)
			return a;
		if (isEven(b))
			return pow(a * a, b / 2); // even a=(a^2)^b/2
		else
			return a * pow(a * a, b / 2); // odd a=a*(a^2)^b/2

	}

	/**
	 * Entry point for deferred and GUI-triggered work, which restarts the hop count at 0.
	 */
	protected void calcuate() {
		calcuate((byte) 0);
	}

	protected void calcuate(byte hop) {
		long value = 0;
		// operation indexes values(), and HandlePacket only stores values inside that range.
		switch (EnumMaths.values()[operation]) {
		case ADD:
			value = valueA + valueB;
			break;
		case SUBTRACT:
			value = valueA - valueB;
			break;
		case DIVIDE:
			// Division and modulo by zero yield 0 instead of throwing.
			if (valueB == 0) {
				value = 0;
			} else
				value = valueA / valueB;
			break;
		case MULTIPLY:
			value = valueA * valueB;
			break;
		case MOD:
			if (valueB == 0) {
				value = 0;
			} else
				value = valueA % valueB;
			break;
		case XOR:
			value = valueA ^ valueB;
			break;
		case ABS:
			value = Math.abs(valueA);
			break;
		case SHL:
			// A shift count below 1 passes valueA through. Java uses only the low six bits of the
			// count, so 64 shifts by 0 and 65 by 1.
			if (valueB < 1)
				value = valueA;
			else
				value = valueA << (int) valueB;
			break;
		case SHR:
			if (valueB < 1)
				value = valueA;
			else
				value = valueA >> (int) valueB;
			break;
		case SHR3:
			if (valueB < 1)
				value = valueA;
			else
				value = valueA >>> (int) valueB;
			break;
		case AND:
			value = valueA & valueB;
			break;
		case OR:
			value = valueA | valueB;
			break;
		case MAX:
			value = Math.max(valueA, valueB);
			break;
		case MIN:
			value = Math.min(valueA, valueB);
			break;
		case POWER:
			// The exponent is narrowed to int and made non-negative, so -3 acts as 3 and the
			// result is always a whole power.
			value = pow(valueA, Math.abs((int) valueB));
			break;
		case NOT:
			value = ~valueA;
			break;
		default:
			break;
		}
		// The result is sent even when it equals the previous one, in the direction
		// Direction.field_71580_e gives for the low two metadata bits.
		MCIAPI.sendR64toBlock(field_145850_b, this, MCIAPI.DirToForgeDir(Direction.field_71580_e[field_145850_b
				.func_72805_g(field_145851_c, field_145848_d, field_145849_e) & 3]), value, hop);
	}

	@Override
	public void sendGUIUpdate(Container container, ICrafting iCrafting) {
		iCrafting.func_71112_a(container, 0, MCICraft.splitIntA(field_145851_c));
		iCrafting.func_71112_a(container, 1, MCICraft.splitIntB(field_145851_c));
		iCrafting.func_71112_a(container, 2, MCICraft.splitIntA(field_145848_d));
		iCrafting.func_71112_a(container, 3, MCICraft.splitIntB(field_145848_d));
		iCrafting.func_71112_a(container, 4, MCICraft.splitIntA(field_145849_e));
		iCrafting.func_71112_a(container, 5, MCICraft.splitIntB(field_145849_e));
		int A = MCICraft.splitLongA(valueA);
		iCrafting.func_71112_a(container, 6, MCICraft.splitIntA(A));
		iCrafting.func_71112_a(container, 7, MCICraft.splitIntB(A));
		A = MCICraft.splitLongB(valueA);
		iCrafting.func_71112_a(container, 8, MCICraft.splitIntA(A));
		iCrafting.func_71112_a(container, 9, MCICraft.splitIntB(A));
		A = MCICraft.splitLongA(valueB);
		iCrafting.func_71112_a(container, 10, MCICraft.splitIntA(A));
		iCrafting.func_71112_a(container, 11, MCICraft.splitIntB(A));
		A = MCICraft.splitLongB(valueB);
		iCrafting.func_71112_a(container, 12, MCICraft.splitIntA(A));
		iCrafting.func_71112_a(container, 13, MCICraft.splitIntB(A));
		// Slot 14 carries the operation ordinal and slot 15 the needsRedstone flag. The
		// coordinates fill slots 0-5 and the two inputs fill slots 6-13.
		iCrafting.func_71112_a(container, 14, operation);
		iCrafting.func_71112_a(container, 15, MCICraft.BoolToInt(needsRedstone));
	}

	@Override
	public boolean isGUIUseableByPlayer(EntityPlayer player) {
		return MCICraft.isUseableByPlayer(player, field_145851_c, field_145848_d, field_145849_e);
	}

	/**
	 * A value equal to the operation count, 16, is not an operation: it toggles needsRedstone and
	 * computes nothing.
	 */
	public void HandlePacket(short value) {
		if (value == EnumMaths.values().length) {
			needsRedstone = !needsRedstone;
			func_70296_d();
			return;
		}
		if (value == operation)
			return;
		if (value < 0 || value >= EnumMaths.values().length)
			return;
		int md = field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);
		boolean oneInput = value == EnumMaths.ABS.ordinal() || value == EnumMaths.NOT.ordinal();
		// Bit 2 marks one-input operations. md & 0xB clears bit 2 but keeps bits 0, 1 and 3, so md
		// 2 switching to ABS becomes 6.
		if (((md & 4) != 0) != oneInput)
			field_145850_b.func_72921_c(field_145851_c, field_145848_d, field_145849_e,
					(md & 0xB) + (oneInput ? 4 : 0), 3);
		operation = (byte) value;
		func_70296_d();
		// Recalculates with hop 0 at once, even while needsRedstone is set.
		calcuate();
	}
}
