/*
 * A countdown block whose state lives in a TileRedstone64Countdown. checkPower reads two redstone
 * inputs from sides derived from the facing. One input sets the tile's powered flag; the other
 * restores ticks from startTicks and sends a rounded count as a 64-bit value out of the block.
 * Metadata bit 2 drives redstone on one side, and GUI 0 plus short and long packets feed settings
 * to the tile.
 */
package eltato.mcicraft.redstone.blocks;

import cpw.mods.fml.common.network.internal.FMLNetworkHandler;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import eltato.mcicraft.api.interfaces.IMCIRedstone64Out;
import eltato.mcicraft.api.v2.MCIAPI;
import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.client.base.render.RenderBase;
import eltato.mcicraft.core.interfaces.IMCIPacketHandler;
import eltato.mcicraft.core.interfaces.IMCIPacketHandler64;
import eltato.mcicraft.core.interfaces.IRenderInterface;
import eltato.mcicraft.redstone.MCICraft_Redstone;
import eltato.mcicraft.redstone.base.blocks.BlockBaseAdvRedstone;
import eltato.mcicraft.redstone.base.blocks.BlockBaseRedstone;
import eltato.mcicraft.redstone.base.blocks.BlockBaseRedstone64;

public class BlockRedstone64Countdown extends BlockBaseAdvRedstone implements
		IRenderInterface, IMCIRedstone64Out, IMCIPacketHandler,
		IMCIPacketHandler64 {

	public BlockRedstone64Countdown() {
		super(Material.field_151594_q);
	}

	public TileEntity func_149915_a(World world, int meta) {
		return new TileRedstone64Countdown();
	}

	@Override
	public int subRenderID() {
		return 1;
	}

	@Override
	public int func_149645_b() {
		return MCICraft.IDModelRedstone;
	}

	@Override
	public boolean mci_shouldSideBeRendered(int side) {
		return true;
	}

	@Override
	public int getPower(IBlockAccess blockAccess, int xCoord, int yCoord,
			int zCoord, int side) {
		int md = blockAccess.func_72805_g(xCoord, yCoord, zCoord);
		// Bit 2 alone drives the output; e.g. md 5 powers the field_71577_f side of
		// getDirection(5), while md 1 powers nothing.
		return side == Direction.field_71577_f[getDirection(md)] ? BoolToPower((md & 4) > 0)
				: 0;
	}

	@Override
	public void checkPower(World world, int xCoord, int yCoord, int zCoord) {
		TileEntity te = world.func_147438_o(xCoord, yCoord, zCoord);
		// Without a matching tile no state is kept, so the inputs are ignored.
		if (te != null && te instanceof TileRedstone64Countdown) {
			int md = world.func_72805_g(xCoord, yCoord, zCoord);
			int side = getDirection(md);
			boolean powered = BlockBaseRedstone.hasInput(world, xCoord, yCoord,
					zCoord, Direction.field_71580_e[side]);
			// Tile fields change only on an edge of the input, so repeated checks with the same
			// power leave lastTime alone and skip func_70296_d.
			if (powered != ((TileRedstone64Countdown) te).powered) {
				((TileRedstone64Countdown) te).powered = powered;
				((TileRedstone64Countdown) te).lastTime = 0;
				((TileRedstone64Countdown) te).func_70296_d();
			}
			// The variable is reused for the reset input, read from the field_71578_g side.
			powered = BlockBaseRedstone.hasInput(world, xCoord, yCoord,
					zCoord, Direction.field_71578_g[side]);
			// Both the rising and the falling edge of the reset input restore startTicks.
			if (powered != ((TileRedstone64Countdown) te).reset) {
				((TileRedstone64Countdown) te).reset = powered;
				((TileRedstone64Countdown) te).ticks = ((TileRedstone64Countdown) te).startTicks;
				((TileRedstone64Countdown) te).lastSeconds = -1;
				((TileRedstone64Countdown) te).lastTime = 0;
				// Writing only md & 3 clears bits 2-3, so the output power drops on reset while
				// the facing stays.
				world.func_72921_c(xCoord, yCoord, zCoord, md & 3, 3);
				// md still holds the value read before that write, so the send direction comes
				// from the same facing; the count sent is ticks rounded by myRound against
				// MCICraft.MinecraftTicksPerSec.
				MCIAPI.sendR64toBlock(
						world,
						te,
						MCIAPI.DirToForgeDir(Direction.field_71580_e[md & 3]),
						TileRedstone64Countdown.myRound(
								((TileRedstone64Countdown) te).ticks, MCICraft.MinecraftTicksPerSec));
				((TileRedstone64Countdown) te).func_70296_d();
			}
		}
	}

	/**
	 * Called upon block activation (right click on the block.)
	 */
	public boolean func_149727_a(World world, int x, int y, int z,
			EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// GUI 0 is opened only when field_72995_K is false; true is returned either way.
		if (!world.field_72995_K)
			FMLNetworkHandler.openGui(player, MCICraft_Redstone.instance, 0,
					world, x, y, z);
		return true;
	}

	@Override
	public void HandlePacket(World world, int x, int y, int z, short Value) {
		TileEntity te = world.func_147438_o(x, y, z);
		if (te != null && te instanceof TileRedstone64Countdown)
			((TileRedstone64Countdown) te).HandlePacket(Value);
	}

	@Override
	public boolean doRender(RenderBase renderBase) {
		int md = renderBase.renderer.field_147845_a.func_72805_g(renderBase.x,
				renderBase.y, renderBase.z);
		BlockBaseRedstone64.renderR64Connector(renderBase, md & 3, true);
		return true;
	}

	@Override
	public void HandlePacket(World world, int x, int y, int z, Long value,
			byte extra) {
		TileEntity te = world.func_147438_o(x, y, z);
		// Only the value reaches the tile; the extra byte is not used.
		if (te != null && te instanceof TileRedstone64Countdown)
			((TileRedstone64Countdown) te).HandlePacket(value);

	}
}
