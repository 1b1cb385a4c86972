/*
 * Acts as a 64-bit constant source: the number lives in TileRedstone64Number, and the block only
 * reads it and pushes it out. checkPower never looks at redstone levels and is the one send path.
 * HandlePacket stores the new number and then calls it, so a screen edit reaches the line at once.
 */
package eltato.mcicraft.redstone.blocks;

import cpw.mods.fml.common.network.internal.FMLNetworkHandler;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.world.World;

import eltato.mcicraft.api.interfaces.IMCIRedstone64Out;
import eltato.mcicraft.api.v2.MCIAPI;
import eltato.mcicraft.core.interfaces.IMCIPacketHandler64;
import eltato.mcicraft.redstone.MCICraft_Redstone;
import eltato.mcicraft.redstone.base.blocks.BlockBaseAdvRedstone;

/**
 * Sends the number held by TileRedstone64Number forward when its screen sets it and after any
 * neighbour change.
 */
public class BlockRedstone64Number extends BlockBaseAdvRedstone implements
		IMCIRedstone64Out, IMCIPacketHandler64 {

	public BlockRedstone64Number() {
		super(Material.field_151594_q);
	}

	public TileEntity func_149915_a(World world, int meta) {
		return new TileRedstone64Number();
	}

	/**
	 * The facing comes from the low two metadata bits, and the value goes out in the direction
	 * Direction.field_71580_e gives for it. value() is read at call time, so the latest stored
	 * number is the one sent.
	 */
	@Override
	public void checkPower(World world, int xCoord, int yCoord, int zCoord) {
		TileEntity te = world.func_147438_o(xCoord, yCoord, zCoord);
		if (te instanceof TileRedstone64Number)
			MCIAPI.sendR64toBlock(world, te, MCIAPI.DirToForgeDir(Direction.field_71580_e[world
					.func_72805_g(xCoord, yCoord, zCoord) & 3]), ((TileRedstone64Number) te).value());
	}

	/**
	 * Called upon block activation (right click on the block.)
	 */
	public boolean func_149727_a(World world, int x, int y, int z,
			EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// Opens GUI id 5 of the redstone mod only on the server side; the id must match the
		// redstone GUI handler's entry for this block.
		if (!world.field_72995_K)
			FMLNetworkHandler.openGui(player, MCICraft_Redstone.instance, 5,
					world, x, y, z);
		return true;
	}

	@Override
	public void HandlePacket(World world, int x, int y, int z, Long value,
			byte extra) {
		TileEntity te = world.func_147438_o(x, y, z);
		if (te instanceof TileRedstone64Number) {
			((TileRedstone64Number) te).HandlePacket(value);
			// Sending right after storing updates the output without waiting for a neighbour
			// change.
			checkPower(world, x, y, z);
		}
	}
}
