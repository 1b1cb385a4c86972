package eltato.mcicraft.redstone.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.util.Direction;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import eltato.mcicraft.api.interfaces.IMCIRedstone64In;
import eltato.mcicraft.api.interfaces.IMCIRedstone64Out;
import eltato.mcicraft.api.v2.MCIAPI;
import eltato.mcicraft.core.base.blocks.BlockBaseDirection;

/**
 * Joins a 2-bit chain at its back to 64-bit values: it sends forward the value a 2-bit input chain
 * spells, and writes a value it receives into a 2-bit output chain.
 */
public class BlockRedstoneBinaryTransfer extends BlockBaseDirection implements
		IMCIRedstone64In, IMCIRedstone64Out {

	public BlockRedstoneBinaryTransfer() {
		super(Material.field_151594_q);
	}

	/**
	 * Called by the input chain when one of its inputs changes.
	 */
	public void sendUpdate(World world, int x, int y, int z) {
		// The chain sits at the back, one step along the facing in bits 0-1, at the same y.
		int dir = world.func_72805_g(x, y, z) & 3;
		int bx = x + Direction.field_71583_a[dir], bz = z + Direction.field_71581_b[dir];
		Block block = world.func_147439_a(bx, y, bz);
		// With no input chain there, nothing is sent.
		if (block instanceof BlockRedstone2BitInput)
			MCIAPI.sendR64toBlock(world, x, y, z, MCIAPI.DirToForgeDir(Direction.field_71580_e[dir]),
					((BlockRedstone2BitInput) block).getValue(0, world, bx, y, bz, dir, 1), (byte) 0);
	}

	@Override
	public void recieveR64Value(World world, int x, int y, int z, long value,
			ForgeDirection dir, byte hop) {
		int back = world.func_72805_g(x, y, z) & 3;
		int bx = x + Direction.field_71583_a[back], bz = z + Direction.field_71581_b[back];
		Block block = world.func_147439_a(bx, y, bz);
		// A value is dropped when no output chain is at the back. The side it arrived on does not
		// matter.
		if (block instanceof BlockRedstone2BitOutput)
			((BlockRedstone2BitOutput) block).setValue(value, 0, world, bx, y, bz, back, 1);
	}
}
