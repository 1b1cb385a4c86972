/*
 * Links blocks by position. An input forwards each 64-bit value it receives straight into the
 * IMCIRedstone64In block at its tile's tx, ty, tz, and an output sends what reaches it out of its
 * front. Any value whose hop count is above MCIAPI.maxHops is dropped before either role acts. The
 * role and the target come from the screen through the two HandlePacket overloads, which write
 * them into TileRedstoneWireless and mark it changed.
 */
package eltato.mcicraft.redstone.blocks;

import cpw.mods.fml.common.network.internal.FMLNetworkHandler;

import net.minecraft.block.Block;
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
import eltato.mcicraft.core.interfaces.IMCIPacketHandlerXYZ;
import eltato.mcicraft.redstone.MCICraft_Redstone;
import eltato.mcicraft.redstone.base.blocks.BlockBaseRedstone64;

/**
 * Carries 64-bit values without wires. As an input it hands each value it receives to the block at
 * its tile's target; as an output it sends what it is handed forward.
 */
public class BlockRedstoneWireless extends BlockBaseRedstone64 implements
		IMCIRedstone64In, IMCIRedstone64Out, IMCIPacketHandler, IMCIPacketHandlerXYZ {

	public BlockRedstoneWireless() {
		super(Material.field_151594_q);
	}

	public TileEntity func_149915_a(World world, int meta) {
		return new TileRedstoneWireless();
	}

	@Override
	public void recieveR64Value(World world, int x, int y, int z, long value,
			ForgeDirection dir, byte hop) {
		TileEntity te = world.func_147438_o(x, y, z);
		if (!(te instanceof TileRedstoneWireless) || hop > MCIAPI.maxHops)
			return;
		TileRedstoneWireless tile = (TileRedstoneWireless) te;
		// An output keeps the hop count it was given, while an input adds one before handing the
		// value on.
		if (!tile.isInput) {
			MCIAPI.sendR64toBlock(world, x, y, z, MCIAPI.DirToForgeDir(Direction.field_71580_e[world
					.func_72805_g(x, y, z) & 3]), value, hop);
			return;
		}
		// The target is looked up on each value, so a new target takes effect at once; if no
		// IMCIRedstone64In block stands there, the value is dropped. The incoming dir is passed on
		// unchanged, so the target sees the side the value entered this block, not a side of its
		// own.
		Block target = world.func_147439_a(tile.tx, tile.ty, tile.tz);
		if (target instanceof IMCIRedstone64In)
			((IMCIRedstone64In) target).recieveR64Value(world, tile.tx, tile.ty, tile.tz, value, dir,
					(byte) (hop + 1));
	}

	/**
	 * Called upon block activation (right click on the block.)
	 */
	public boolean func_149727_a(World world, int x, int y, int z,
			EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// Opens GUI id 1 of the redstone mod only on the server side.
		if (!world.field_72995_K)
			FMLNetworkHandler.openGui(player, MCICraft_Redstone.instance, 1,
					world, x, y, z);
		return true;
	}

	/**
	 * 1 makes it an input, 0 an output.
	 */
	@Override
	public void HandlePacket(World world, int x, int y, int z, short Value) {
		TileEntity te = world.func_147438_o(x, y, z);
		if (te instanceof TileRedstoneWireless) {
			((TileRedstoneWireless) te).isInput = Value == 1;
			te.func_70296_d();
		}
	}

	/**
	 * The target is stored as given; it is first checked for a receiver when a value arrives.
	 */
	@Override
	public void HandlePacket(World world, int x, int y, int z, int tx, int ty, int tz) {
		TileEntity te = world.func_147438_o(x, y, z);
		if (te instanceof TileRedstoneWireless) {
			((TileRedstoneWireless) te).tx = tx;
			((TileRedstoneWireless) te).ty = ty;
			((TileRedstoneWireless) te).tz = tz;
			te.func_70296_d();
		}
	}
}
