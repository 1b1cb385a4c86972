package eltato.mcicraft.redstone.base.blocks;

import net.minecraft.util.Direction;
import net.minecraft.world.World;

/**
 * Redstone input check shared by the redstone blocks.
 */
public class BlockBaseRedstone {

	/**
	 * True if redstone power reaches the block travelling in direction dir (0 south, 1 west, 2
	 * north, 3 east), that is from the neighbour on the opposite side.
	 */
	public static boolean hasInput(World world, int x, int y, int z, int dir) {
		// dir must be 0 to 3, since it indexes the direction tables.
		int from = Direction.field_71580_e[dir];
		// Any power level above zero counts. The level itself is not kept.
		return world.func_72878_l(x + Direction.field_71583_a[from], y,
				z + Direction.field_71581_b[from], Direction.field_71582_c[from]) > 0;
	}
}
