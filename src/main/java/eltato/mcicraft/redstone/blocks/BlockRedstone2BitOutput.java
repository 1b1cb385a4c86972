/*
 * Holds two output bits in metadata bits 2-3, with the facing in bits 0-1, and drives redstone
 * from them. setValue spreads a long over a row of these blocks, one bit per block into bit 2
 * while walking along dir. After the row's end or stage 31 it continues into bit 3, walking in the
 * direction field_71580_e gives.
 */
package eltato.mcicraft.redstone.blocks;

import net.minecraft.block.Block;
import net.minecraft.util.Direction;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.redstone.base.blocks.BlockBaseRedstoneGate;

public class BlockRedstone2BitOutput extends BlockBaseRedstoneGate {

	public BlockRedstone2BitOutput() {
		super();
		subRenderID = -1;
	}

	/**
	 * Left empty so the outputs change only through setValue, never from neighbouring redstone.
	 */
	@Override
	public void checkPower(World world, int xCoord, int yCoord, int zCoord) {
	}

	@Override
	public int getPower(IBlockAccess blockAccess, int xCoord, int yCoord,
			int zCoord, int side) {
		int md = blockAccess.func_72805_g(xCoord, yCoord, zCoord);
		int data = (md & 0xC) >> 2;
		// Bit 2 powers the field_71578_g side and bit 3 the field_71577_f side; e.g. md 9 gives
		// facing 1 and data 2, so only the field_71577_f side is powered.
		return side == Direction.field_71578_g[func_149895_l(md)] ? BoolToPower((data & 1) > 0)
				: side == Direction.field_71577_f[func_149895_l(md)] ? BoolToPower((data & 2) > 0)
						: 0;
	}

	@Override
	public boolean canConnectRedstone(IBlockAccess world, int x, int y, int z,
			int side) {
		int md = world.func_72805_g(x, y, z);
		return side != -1
				&& (side == Direction.field_71578_g[func_149895_l(md)] || side == Direction.field_71577_f[func_149895_l(md)]);
	}

	public long shr(long value, long shift) {
		return shift == 0 ? value : (value >> (int) shift);
	}

	public void setValue(long value, long stage, World world, int x, int y,
			int z, int dir, int mode) {
		int md = world.func_72805_g(x, y, z);
		if ((shr(value, stage) & 1) != 0) {
			// A set bit in mode 1 writes facing plus 4, clearing bit 3; in mode 2 it keeps bits
			// 0-2 and adds 8. A clear bit in mode 2 writes nothing, relying on the mode 1 pass
			// having cleared bit 3 already.
			world.func_72921_c(x, y, z, (mode == 1 ? (md & 3) : (md & 7))
					+ (mode << 2), 1);
		} else if (mode == 1) {
			if (md != (md & 3))
				world.func_72921_c(x, y, z, md & 3, 1);
		}

		if (mode == 1 && stage == 0x1F) {
			setValue(value, stage + 1, world, x, y, z,
					Direction.field_71580_e[dir], 2);
			return;
		}
		Block block = MCICraft.getBlock(world, x + Direction.field_71583_a[dir],
				y, z + Direction.field_71581_b[dir]);
		if (block != null && block instanceof BlockRedstone2BitOutput) {
			((BlockRedstone2BitOutput) block).setValue(value, stage + 1, world,
					x + Direction.field_71583_a[dir], y, z
							+ Direction.field_71581_b[dir], dir, mode);
		} else if (mode == 1)
			setValue(value, stage + 1, world, x, y, z,
					Direction.field_71580_e[dir], 2);
	}

}
