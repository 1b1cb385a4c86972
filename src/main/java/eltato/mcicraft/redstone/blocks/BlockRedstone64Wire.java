package eltato.mcicraft.redstone.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import eltato.mcicraft.api.interfaces.IMCIRedstone64In;
import eltato.mcicraft.api.v2.MCIAPI;

/**
 * 64-bit wire: passes each value straight on, one hop more. The connectors of the 64-bit blocks use
 * its icon.
 */
public class BlockRedstone64Wire extends Block implements IMCIRedstone64In {

	public BlockRedstone64Wire() {
		super(Material.field_151594_q);
		// Full width and 1/8 of a block high.
		func_149676_a(0, 0, 0, 1, 1 / 8f, 1);
	}

	/**
	 * Not an opaque cube, since it is a thin plate.
	 */
	public boolean func_149662_c() {
		return false;
	}

	@Override
	public void recieveR64Value(World world, int x, int y, int z, long value,
			ForgeDirection dir, byte hop) {
		// The incoming direction is kept, so a value goes on travelling the same way.
		MCIAPI.sendR64toBlock(world, x, y, z, dir, value, hop);
	}
}
