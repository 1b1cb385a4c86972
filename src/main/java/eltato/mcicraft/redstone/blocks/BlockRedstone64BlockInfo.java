/*
 * A 64-bit output block whose per-block setting lives in a TileRedstone64BlockInfo. A right click
 * opens GUI 3, the GUI's short packet sets the tile's sid, and any neighbour change resets the
 * tile.
 */
package eltato.mcicraft.redstone.blocks;

import cpw.mods.fml.common.network.internal.FMLNetworkHandler;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import eltato.mcicraft.api.interfaces.IMCIRedstone64Out;
import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.client.base.render.RenderBase;
import eltato.mcicraft.core.interfaces.IMCIPacketHandler;
import eltato.mcicraft.core.interfaces.IRenderInterface;
import eltato.mcicraft.redstone.MCICraft_Redstone;
import eltato.mcicraft.redstone.base.blocks.BlockBaseRedstone64;

public class BlockRedstone64BlockInfo extends BlockBaseRedstone64 implements
		IRenderInterface, IMCIPacketHandler, IMCIRedstone64Out {

	public BlockRedstone64BlockInfo() {
		super(Material.field_151594_q);
	}

	public TileEntity func_149915_a(World world, int meta) {
		return new TileRedstone64BlockInfo();
	}

	@Override
	public void func_149695_a(World world, int x, int y, int z,
			Block block) {
		super.func_149695_a(world, x, y, z, block);
		// The tile is reset after the base class has handled the neighbour change; a missing tile
		// or one of another type is skipped.
		TileEntity tile = world.func_147438_o(x, y, z);
		if (tile != null && tile instanceof TileRedstone64BlockInfo)
			((TileRedstone64BlockInfo) tile).resetTile();
	}

	/**
	 * Called upon block activation (right click on the block.)
	 */
	public boolean func_149727_a(World world, int x, int y, int z,
			EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// The GUI is opened only when field_72995_K is false, but true is returned on both sides
		// so the click counts as handled.
		if (!world.field_72995_K) {
			FMLNetworkHandler.openGui(player, MCICraft_Redstone.instance, 3,
					world, x, y, z);
		}
		return true;
	}

	@Override
	public void HandlePacket(World world, int x, int y, int z, short Value) {
		TileEntity te = world.func_147438_o(x, y, z);
		if (te != null && te instanceof TileRedstone64BlockInfo) {
			// The old sid is printed before the new value overwrites it.
			MCICraft.Print("id = " + ((TileRedstone64BlockInfo) te).sid
					+ " value = " + Value);
			((TileRedstone64BlockInfo) te).sid = Value;
			((TileRedstone64BlockInfo) te).func_70296_d();
		}
	}

	@Override
	public boolean doRender(RenderBase renderBase) {
		int md = renderBase.renderer.field_147845_a.func_72805_g(renderBase.x,
				renderBase.y, renderBase.z);
		// Only the two low metadata bits, the facing, reach the connector renderer.
		BlockBaseRedstone64.renderR64Connector(renderBase, md & 3, true);
		return true;
	}
}
