/*
 * Takes 64-bit values on its facing side and hands them to a TileRedstone64Compare, and emits
 * redstone from metadata bit 2 on one side. Settings arrive from GUI 2 either as a short packet or
 * as a long packet with an extra byte. Each packet is passed to the tile unchanged.
 */
package eltato.mcicraft.redstone.blocks;

import cpw.mods.fml.common.network.internal.FMLNetworkHandler;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import eltato.mcicraft.api.interfaces.IMCIRedstone64In;
import eltato.mcicraft.api.v2.MCIAPI;
import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.client.base.render.RenderBase;
import eltato.mcicraft.core.interfaces.IMCIPacketHandler;
import eltato.mcicraft.core.interfaces.IMCIPacketHandler64;
import eltato.mcicraft.core.interfaces.IRenderInterface;
import eltato.mcicraft.redstone.MCICraft_Redstone;
import eltato.mcicraft.redstone.base.blocks.BlockBaseAdvRedstone;
import eltato.mcicraft.redstone.base.blocks.BlockBaseRedstone64;

public class BlockRedstone64Compare extends BlockBaseAdvRedstone implements IRenderInterface, IMCIRedstone64In, IMCIPacketHandler64, IMCIPacketHandler{
	public BlockRedstone64Compare(Material mat) {
		super(mat);
	}

	public TileEntity func_149915_a(World world, int meta) {
		return new TileRedstone64Compare();
	}

	@Override
	public void recieveR64Value(World world, int x, int y, int z, long value,
			ForgeDirection dir, byte hop) {
		// Values arriving from any direction other than the facing in metadata bits 0-1 are
		// dropped without reaching the tile; the hop count is passed on as received.
		if (MCIAPI.DirToForgeDir(world.func_72805_g(x, y, z) & 3) == dir) {
			TileEntity te = world.func_147438_o(x, y, z);
			if (te != null && te instanceof TileRedstone64Compare)
				((TileRedstone64Compare) te).sendValue(value, hop);
		}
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
		int data = (md & 0xC) >> 2;
		// Only bit 2 of the metadata matters here; e.g. md 6 gives facing 2 and data 1, so the
		// side that field_71580_e maps getDirection(2) to gets power.
		return side == Direction.field_71580_e[(getDirection(md & 3))] ? BoolToPower((data & 1) > 0)
				: 0;
	}

	/**
	 * Called upon block activation (right click on the block.)
	 */
	public boolean func_149727_a(World world, int x, int y, int z,
			EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		if (!world.field_72995_K) {
			// GUI 2 is opened only when field_72995_K is false; true is returned either way.
			FMLNetworkHandler.openGui(player, MCICraft_Redstone.instance, 2,
					world, x, y, z);
		}
		return true;
	}

	@Override
	public void HandlePacket(World world, int x, int y, int z, Long value,
			byte extra) {
		TileEntity te = world.func_147438_o(x, y, z);
		// The boxed Long and the extra byte go to the tile as they are, and nothing happens when
		// the tile is missing.
		if (te != null && te instanceof TileRedstone64Compare)
			((TileRedstone64Compare) te).HandlePacket64(value, extra);
	}

	@Override
	public void HandlePacket(World world, int x, int y, int z, short Value) {
		TileEntity te = world.func_147438_o(x, y, z);
		if (te != null && te instanceof TileRedstone64Compare)
			((TileRedstone64Compare) te).HandlePacket(Value);
	}
	
	@Override
	public boolean doRender(RenderBase renderBase) {
		int md = renderBase.renderer.field_147845_a.func_72805_g(renderBase.x, renderBase.y, renderBase.z);
		BlockBaseRedstone64.renderR64Connector(renderBase, md & 3);
		return true;
	}
	
	@Override
	public boolean canConnectRedstone(IBlockAccess world, int x, int y, int z,
			int side) {
		int md = world.func_72805_g(x, y, z);
		// Exactly one side connects, derived from the facing in bits 0-1; side -1 never connects.
		return side != -1 && side == getDirection(Direction.field_71580_e[md & 3]);
	}
}
