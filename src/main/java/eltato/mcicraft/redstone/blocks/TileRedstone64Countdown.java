/*
 * Counts down from startTicks game ticks while powered is true and reset is false. On the server,
 * it sends the remaining time, rounded up to whole seconds, each time that second count drops.
 * Each update measures the ticks elapsed since lastTime, subtracts them and clamps at zero.
 * Reaching zero sets metadata bit 2. HandlePacket loads a new start value, rearms the counter and
 * clears bit 2. The keys seconds and startSeconds hold tick counts.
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
import eltato.mcicraft.redstone.MCICraft_Redstone;

public class TileRedstone64Countdown extends TileBase implements ITileGUI {

	public boolean powered = false;
	public boolean reset = true;
	protected long lastTime = 0;
	/**
	 * Remaining ticks. The countdown stops advancing once this reaches 0.
	 */
	protected long ticks = 200;
	protected long startTicks = 200;
	/**
	 * -1 means no second count has been sent since the last rearm, which forces the next update to
	 * send.
	 */
	protected long lastSeconds = -1;

	@Override
	public void func_145839_a(NBTTagCompound data) {
		super.func_145839_a(data);
		powered = data.func_74767_n("powered");
		reset = data.func_74767_n("reset");
		ticks = data.func_74763_f("seconds");
		startTicks = data.func_74763_f("startSeconds");
		lastSeconds = data.func_74763_f("lastSeconds");

	}

	@Override
	public void func_145841_b(NBTTagCompound data) {
		super.func_145841_b(data);
		data.func_74757_a("powered", powered);
		data.func_74757_a("reset", reset);
		data.func_74772_a("seconds", ticks);
		data.func_74772_a("startSeconds", startTicks);
		data.func_74772_a("lastSeconds", lastSeconds);
	}

	/**
	 * Ceiling division for non-negative input. With div 20, 41 gives 2 + 1 = 3 and 40 gives 2. A
	 * negative input has no positive remainder, so it truncates toward zero.
	 */
	public static long myRound(long input, int div) {
		if (input % div > 0)
			return input / div + 1;
		return input / div;
	}

	@Override
	public void func_145845_h() {
		if (field_145850_b == null || field_145850_b.field_72995_K)
			return;

		// Once ticks is 0 this block is skipped, so the zero count is sent and bit 2 is written
		// only on the update that reaches zero.
		if (powered && !reset && ticks != 0) {
			// lastTime is not saved and is reset to 0 by HandlePacket. The first update after
			// either only reseeds it, so diff is 0 then.
			if (lastTime == 0)
				lastTime = field_145850_b.func_82737_E();
			long diff = field_145850_b.func_82737_E() - lastTime;
			lastTime = field_145850_b.func_82737_E();
			ticks -= (int) diff;
			if (ticks < 0)
				ticks = 0;

			// Sends when the rounded count falls below the last one sent. With div 20, ticks going
			// from 41 to 40 drops 3 to 2 and sends 2.
			boolean ns = myRound(ticks, MCICraft.MinecraftTicksPerSec) < lastSeconds || lastSeconds == -1;
			int md = field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);
			if (ns) {
				lastSeconds = myRound(ticks, MCICraft.MinecraftTicksPerSec);

				MCIAPI.sendR64toBlock(field_145850_b, this, MCIAPI.DirToForgeDir(Direction.field_71580_e[md & 3]),
						lastSeconds);

			}

			if (ticks == 0) {
				// Keeps the low two bits, sets bit 2 and clears bit 3, using flag 3.
				field_145850_b.func_72921_c(field_145851_c, field_145848_d, field_145849_e, (md & 0x3) + 4, 3);
			}

		}
	}

	@Override
	public void sendGUIUpdate(Container container, ICrafting iCrafting) {
		// Slots 1-6 carry the coordinates and slot 7 always carries 40. The two ints of startTicks
		// go to slots 0, 12, 13 and 14, and those of maxCountdownTime go to slots 8-11.
		int a = MCICraft.splitLongA(startTicks);
		int b = MCICraft.splitLongA(MCICraft_Redstone.maxCountdownTime);
		iCrafting.func_71112_a(container, 0, MCICraft.splitIntA(a));
		iCrafting.func_71112_a(container, 1, MCICraft.splitIntA(field_145851_c));
		iCrafting.func_71112_a(container, 2, MCICraft.splitIntB(field_145851_c));
		iCrafting.func_71112_a(container, 3, MCICraft.splitIntA(field_145848_d));
		iCrafting.func_71112_a(container, 4, MCICraft.splitIntB(field_145848_d));
		iCrafting.func_71112_a(container, 5, MCICraft.splitIntA(field_145849_e));
		iCrafting.func_71112_a(container, 6, MCICraft.splitIntB(field_145849_e));
		iCrafting.func_71112_a(container, 7, 40);
		iCrafting.func_71112_a(container, 8, MCICraft.splitIntA(b));
		iCrafting.func_71112_a(container, 9, MCICraft.splitIntB(b));
		b = MCICraft.splitLongB(MCICraft_Redstone.maxCountdownTime);
		iCrafting.func_71112_a(container, 10, MCICraft.splitIntA(b));
		iCrafting.func_71112_a(container, 11, MCICraft.splitIntB(b));
		iCrafting.func_71112_a(container, 12, MCICraft.splitIntB(a));
		a = MCICraft.splitLongB(startTicks);
		iCrafting.func_71112_a(container, 13, MCICraft.splitIntA(a));
		iCrafting.func_71112_a(container, 14, MCICraft.splitIntB(a));

	}

	@Override
	public boolean isGUIUseableByPlayer(EntityPlayer player) {
		return MCICraft.isUseableByPlayer(player, field_145851_c, field_145848_d, field_145849_e);
	}

	/**
	 * Ignores an unchanged start. Otherwise it restarts ticks, and clearing lastSeconds and
	 * lastTime forces a fresh send and reseed. It sends the rounded start at once, then writes md
	 * & 3 to clear bit 2. powered and reset are left as they are.
	 */
	public void HandlePacket(long value) {

		if (value == startTicks)
			return;
		startTicks = value;
		ticks = startTicks;
		lastSeconds = -1;
		lastTime = 0;
		int md = field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);
		MCIAPI.sendR64toBlock(field_145850_b, this, MCIAPI.DirToForgeDir(Direction.field_71580_e[md & 3]),
				myRound(ticks, MCICraft.MinecraftTicksPerSec));
		field_145850_b.func_72921_c(field_145851_c, field_145848_d, field_145849_e, md & 3, 3);

		func_70296_d();

	}

}
