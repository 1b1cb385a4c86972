package eltato.mcicraft.redstone.blocks;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import eltato.mcicraft.api.interfaces.IMCIRedstone64In;
import eltato.mcicraft.api.interfaces.IMCIRedstone64Out;
import eltato.mcicraft.redstone.base.blocks.BlockBaseRedstone64;

/**
 * Hands each 64-bit value it receives to TileRedstone64Junction, which sends it on by the mode in
 * metadata bit 2; a right click switches the mode.
 */
public class BlockRedstone64Junction extends BlockBaseRedstone64 implements
		IMCIRedstone64In, IMCIRedstone64Out {

	public BlockRedstone64Junction() {
		super(Material.field_151594_q);
	}

	public TileEntity func_149915_a(World world, int meta) {
		return new TileRedstone64Junction();
	}

	@Override
	public void recieveR64Value(World world, int x, int y, int z, long value,
			ForgeDirection dir, byte hop) {
		TileEntity te = world.func_147438_o(x, y, z);
		// The side the value arrived on is not passed on. Only the value and hop reach the tile.
		if (te instanceof TileRedstone64Junction)
			((TileRedstone64Junction) te).sendValue(value, hop);
	}

	/**
	 * Called upon block activation (right click on the block.)
	 */
	public boolean func_149727_a(World world, int x, int y, int z,
			EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// Only the server flips bit 2 (value 4) and keeps facing bits 0-1, so 1 becomes 5 and 5
		// becomes 1. Flag 3 also updates clients.
		if (!world.field_72995_K)
			world.func_72921_c(x, y, z, world.func_72805_g(x, y, z) ^ 4, 3);
		// Returns true on both sides, so the click counts as used.
		return true;
	}
}
