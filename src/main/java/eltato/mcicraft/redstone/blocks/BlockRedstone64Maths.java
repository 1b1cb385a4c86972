package eltato.mcicraft.redstone.blocks;

import cpw.mods.fml.common.network.internal.FMLNetworkHandler;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import eltato.mcicraft.api.interfaces.IMCIRedstone64In;
import eltato.mcicraft.api.interfaces.IMCIRedstone64Out;
import eltato.mcicraft.api.v2.MCIAPI;
import eltato.mcicraft.core.interfaces.IMCIPacketHandler;
import eltato.mcicraft.redstone.MCICraft_Redstone;
import eltato.mcicraft.redstone.base.blocks.BlockBaseAdvRedstone;
import eltato.mcicraft.redstone.base.blocks.BlockBaseRedstone;

/**
 * Combines the value arriving on its left side (A) with the one on its right side (B) in
 * TileRedstone64Maths, which sends the result forward. When the tile waits for redstone, power at
 * the back sends the result.
 */
public class BlockRedstone64Maths extends BlockBaseAdvRedstone implements
		IMCIRedstone64In, IMCIRedstone64Out, IMCIPacketHandler {

	public BlockRedstone64Maths() {
		super(Material.field_151594_q);
	}

	public TileEntity func_149915_a(World world, int meta) {
		return new TileRedstone64Maths();
	}

	@Override
	public void recieveR64Value(World world, int x, int y, int z, long value,
			ForgeDirection dir, byte hop) {
		// Only facing bits 0-1 matter here.
		int md = world.func_72805_g(x, y, z) & 3;
		// A value from the left travels to the right, the way field_71578_g turns the facing.
		boolean left = dir == MCIAPI.DirToForgeDir(Direction.field_71578_g[md]);
		TileEntity te = world.func_147438_o(x, y, z);
		// Values arriving at the front or back are dropped. Only the left and right sides feed the
		// tile.
		if (te instanceof TileRedstone64Maths
				&& (left || dir == MCIAPI.DirToForgeDir(Direction.field_71577_f[md])))
			((TileRedstone64Maths) te).sendValue(value, hop, left);
	}

	@Override
	public void checkPower(World world, int xCoord, int yCoord, int zCoord) {
		TileEntity te = world.func_147438_o(xCoord, yCoord, zCoord);
		int md = world.func_72805_g(xCoord, yCoord, zCoord);
		// Power at the back triggers the calculation only while the tile waits for redstone.
		// Otherwise this check does nothing.
		if (te instanceof TileRedstone64Maths && ((TileRedstone64Maths) te).needsRedstone
				&& BlockBaseRedstone.hasInput(world, xCoord, yCoord, zCoord, Direction.field_71580_e[md & 3]))
			((TileRedstone64Maths) te).calcuate();
	}

	/**
	 * Called upon block activation (right click on the block.)
	 */
	public boolean func_149727_a(World world, int x, int y, int z,
			EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// Opens screen id 4, from the server only.
		if (!world.field_72995_K)
			FMLNetworkHandler.openGui(player, MCICraft_Redstone.instance, 4,
					world, x, y, z);
		return true;
	}

	@Override
	public void HandlePacket(World world, int x, int y, int z, short Value) {
		TileEntity te = world.func_147438_o(x, y, z);
		if (te instanceof TileRedstone64Maths)
			((TileRedstone64Maths) te).HandlePacket(Value);
	}
}
