package eltato.mcicraft.redstone.blocks;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.util.Direction;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.blocks.BlockBaseDirection;
import eltato.mcicraft.core.client.base.render.RenderBase;
import eltato.mcicraft.core.interfaces.IRenderInterface;
import eltato.mcicraft.redstone.base.blocks.BlockBaseRedstone;

/**
 * A flat two-input block; metadata bits 0-1 hold the facing and bits 2-3 hold the last two input
 * states read by checkPower.
 */
public class BlockRedstone2BitInput extends BlockBaseDirection implements
		IRenderInterface {
	public BlockRedstone2BitInput(Material material) {
		super(material);
		// Bounds are one eighth of a block high, matching a redstone-gate slab.
		func_149676_a(0, 0, 0, 1, 0.125f, 1);
	}

	@Override
	public int func_149645_b() {
		return MCICraft.IDModelRedstone;
	}

	@Override
	public boolean doRender(RenderBase renderBase) {
		return true;
	}

	@Override
	public int subRenderID() {
		return 1;
	}

	@Override
	public boolean mci_shouldSideBeRendered(int side) {
		return false;
	}

	/**
	 * Returns true if the given side of this block type should be rendered, if
	 * the adjacent block is at the given coordinates. Args: blockAccess, x, y,
	 * z, side
	 */
	public boolean func_149646_a(IBlockAccess blockAccess, int x,
			int y, int z, int side) {
		// Only the side faces are drawn here; sides 0 and 1 are skipped.
		return side == 0 ? false : side == 1 ? false : true;
	}

	/**
	 * Is this block (a) opaque and (b) a full 1m cube? This determines whether
	 * or not to render the shared face of two adjacent blocks and also whether
	 * the player can attach torches, redstone wire, etc to this block.
	 */
	public boolean func_149662_c() {
		return false;
	}

	/**
	 * If this block doesn't render as an ordinary block it will return False
	 * (examples: signs, buttons, stairs, etc)
	 */
	public boolean func_149686_d() {
		return false;
	}

	public boolean scheduleUpdate(World world, int xCoord, int yCoord,
			int zCoord) {
		return scheduleUpdate(world, xCoord, yCoord, zCoord, 0);
	}

	public boolean scheduleUpdate(World world, int xCoord, int yCoord,
			int zCoord, int Delay) {
		// Skips queuing when a tick for this block is already pending, so repeated neighbour
		// changes collapse into one check.
		if (!world.func_147477_a(xCoord, yCoord, zCoord, this)) {
			world.func_147454_a(xCoord, yCoord, zCoord, this, Delay, -1);
			return true;
		}
		return false;
	}

	public void func_149726_b(World world, int x, int y, int z) {
		this.scheduleUpdate(world, x, y, z);
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z,
			Block block) {
		this.scheduleUpdate(world, x, y, z);

	}

	/**
	 * Ticks the block if it's been scheduled
	 */
	@Override
	public void func_149674_a(World world, int x, int y, int z,
			Random random) {
		super.func_149674_a(world, x, y, z, random);
		this.checkPower(world, x, y, z);
	}

	/**
	 * Checks the power of the given block
	 */
	public void checkPower(World world, int xCoord, int yCoord, int zCoord) {
		// Example: metadata 9 gives dir 1 and stored bits 2.
		int md = world.func_72805_g(xCoord, yCoord, zCoord);
		int dir = md & 3;
		md = (md & 0xC) >> 2;
		// The input on one side supplies bit value 2 and the input on the other side supplies bit
		// value 1, so nmd ranges from 0 to 3.
		int nmd = BlockBaseRedstone.hasInput(world, xCoord, yCoord, zCoord,
				Direction.field_71577_f[dir]) ? 2 : 0;
		nmd += BlockBaseRedstone.hasInput(world, xCoord, yCoord, zCoord,
				Direction.field_71578_g[dir]) ? 1 : 0;
		// The metadata is written and neighbours are notified only when the inputs actually
		// change, which stops repeated updates.
		if (nmd != md) {
			world.func_72921_c(xCoord, yCoord, zCoord, dir + (nmd << 2), 0);
			// The update travels along the chain for at most 32 hops, the same length that
			// getValue packs into its lower half.
			passUpdate((byte) 32, world, xCoord, yCoord, zCoord,
					Direction.field_71580_e[dir]);
		}
	}

	protected void passUpdate(byte left, World world, int x, int y, int z,
			int dir) {
		// This hop budget stops propagation through long or looping chains.
		if (left < 1)
			return;
		left--;
		Block block = MCICraft.getBlock(world, x + Direction.field_71583_a[dir],
				y, z + Direction.field_71581_b[dir]);
		// Only another 2-bit input keeps forwarding; a binary-transfer block ends the walk by
		// sending its own update.
		if (block != null)
			if (block instanceof BlockRedstone2BitInput)
				((BlockRedstone2BitInput) block).passUpdate(left, world, x
						+ Direction.field_71583_a[dir], y, z
						+ Direction.field_71581_b[dir], dir);
			else if (block instanceof BlockRedstoneBinaryTransfer)
				((BlockRedstoneBinaryTransfer) block).sendUpdate(world, x
						+ Direction.field_71583_a[dir], y, z
						+ Direction.field_71581_b[dir]);
	}

	/**
	 * A shift of 0 returns the value unchanged.
	 */
	public long shl(long value, long shift) {
		return shift == 0 ? value : (value << (int) shift);
	}

	public long getValue(long stage, IBlockAccess world, int x, int y, int z,
			int dir, int mode) {
		int md = (world.func_72805_g(x, y, z) & 0xC) >> 2;
		// Each block puts its selected bit at position "stage". Mode 1 reads bit value 1, and mode
		// 2 reads bit value 2.
		long res = (md & mode) > 0 ? shl(1, stage) : 0;
		// After 32 stages (0 to 0x1F) in mode 1, the walk turns back along the opposite direction
		// in mode 2. This fills bits 32 and up, so one chain of 32 blocks yields 64 bits.
		if (mode == 1 && stage == 0x1F) {
			res += getValue(stage + 1, world, x, y, z,
					Direction.field_71580_e[dir], 2);
			return res;
		}

		Block block = MCICraft.getBlock(world, x + Direction.field_71583_a[dir],
				y, z + Direction.field_71581_b[dir]);
		if (block != null && block instanceof BlockRedstone2BitInput) {
			res += ((BlockRedstone2BitInput) block).getValue(stage + 1, world, x
					+ Direction.field_71583_a[dir], y, z
					+ Direction.field_71581_b[dir], dir, mode);
		} else {
			// A chain shorter than 32 still turns back at its end, so the mode-2 bits start at the
			// stage where the chain ended, not at 32.
			if (mode == 1)
				res += getValue(stage + 1, world, x, y, z,
						Direction.field_71580_e[dir], 2);
		}
		return res;
	}

	@Override
	public boolean canConnectRedstone(IBlockAccess world, int x, int y, int z,
			int side) {
		int md = world.func_72805_g(x, y, z);
		return side != -1
				&& (side == Direction.field_71578_g[func_149895_l(md)] || side == Direction.field_71577_f[func_149895_l(md)]);
	}

	@Override
	public IIcon func_149691_a(int side, int meta) {
		// The top face uses the inherited icon, and every other face borrows the sides of a
		// stone-slab-style block.
		return side != 1 ? Blocks.field_150334_T.func_149733_h(side)
				: super.func_149691_a(side, meta);
	}

	/**
	 * Checks to see if its valid to put this block at the specified coordinates. Args:
	 * world, x, y, z
	 */
	public boolean func_149742_c(World world, int x, int y, int z) {
		// Placement needs solid ground directly below.
		return !World.func_147466_a(world, x, y - 1, z) ? false
				: super.func_149742_c(world, x, y, z);
	}

	/**
	 * Can this block stay at this position.  Similar to canPlaceBlockAt except gets checked often with plants.
	 */
	public boolean func_149718_j(World world, int x, int y, int z) {
		// The block also needs solid ground below to stay in place, so it is checked again when
		// neighbours change.
		return !World.func_147466_a(world, x, y - 1, z) ? false
				: super.func_149718_j(world, x, y, z);
	}
}
