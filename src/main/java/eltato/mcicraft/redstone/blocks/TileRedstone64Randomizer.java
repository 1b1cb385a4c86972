/*
 * Each sendValue call draws one number from MCICraft.nextLong with range as the bound and the
 * world's random source. When signed is true, the number is negated half the time, and then sent.
 */
package eltato.mcicraft.redstone.blocks;

import net.minecraft.util.Direction;

import eltato.mcicraft.api.v2.MCIAPI;
import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.blocks.TileBase;

public class TileRedstone64Randomizer extends TileBase {

	protected long range = Long.MAX_VALUE;
	protected boolean signed = true;

	/**
	 * md is used directly as the Direction.field_71580_e index. range and signed are never saved.
	 */
	public void sendValue(int md) {
		long value = MCICraft.nextLong(field_145850_b.field_73012_v, range);
		if (signed && field_145850_b.field_73012_v.nextBoolean())
			value = -value;
		MCIAPI.sendR64toBlock(field_145850_b, this, MCIAPI.DirToForgeDir(Direction.field_71580_e[md]), value);
	}

}
