/*
 * Relays a received number onward. When metadata bits 2-3 are clear it sends to three directions
 * derived from the low two bits; otherwise it sends to one. When the hop count exceeds
 * MCIAPI.maxHops, the number is stored in v and needsSend is set. The next server update then
 * sends it with hops restarted at 0.
 */
package eltato.mcicraft.redstone.blocks;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.Direction;

import eltato.mcicraft.api.v2.MCIAPI;
import eltato.mcicraft.core.base.blocks.TileBase;

public class TileRedstone64Junction extends TileBase {

	protected long v = 0;
	protected boolean needsSend = false;

	@Override
	public void func_145839_a(NBTTagCompound data) {
		super.func_145839_a(data);
		needsSend = data.func_74767_n("ns");
		v = data.func_74763_f("v");
	}

	@Override
	public void func_145841_b(NBTTagCompound data) {
		super.func_145841_b(data);
		data.func_74757_a("ns", needsSend);
		data.func_74772_a("v", v);
	}

	@Override
	public void func_145845_h() {
		if (!needsSend)
			return;
		if (field_145850_b == null || field_145850_b.field_72995_K)
			return;
		needsSend = false;
		func_70296_d();
		doSend(v,(byte)0);
	}

	/**
	 * A second deferral before the next update overwrites v, so only the latest number is sent.
	 */
	public void sendValue(long value, byte hops) {
		if (hops > MCIAPI.maxHops) {
			v = value;
			needsSend = true;
			func_70296_d();
		} else {
			doSend(value,hops);
		}
	}

	public void doSend(long value, byte hops) {
		int md = this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e);
		int dir = md & 0x3;
		// Bits 2-3 zero selects the three-way spread. Any set bit there selects the single
		// direction from Direction.field_71580_e.
		if ((md & 0xC) == 0) {
			MCIAPI.sendR64toBlock(field_145850_b, this, MCIAPI.DirToForgeDir(dir), value,hops);
			MCIAPI.sendR64toBlock(field_145850_b, this, MCIAPI.DirToForgeDir(Direction.field_71578_g[dir]), value,hops);
			MCIAPI.sendR64toBlock(field_145850_b, this, MCIAPI.DirToForgeDir(Direction.field_71577_f[dir]), value,hops);
		} else {
			MCIAPI.sendR64toBlock(field_145850_b, this, MCIAPI.DirToForgeDir(Direction.field_71580_e[dir]), value,hops);
		}
	}

}
