/*
 * Defines the power storage block, whose tier lvl picks its texture set and is passed to each new
 * TilePowerStorage. A neighbour change asks the tile to recheck redstone, a right-click opens GUI
 * id 0, and HandlePacket writes a per-side mode into the tile's inout array. Rendering goes
 * through RenderBase: doRender lights each face from its neighbour and draws it with the icon that
 * func_149691_a picks from that side's mode.
 */
package eltato.mcicraft.machines.blocks;

import cpw.mods.fml.common.network.internal.FMLNetworkHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Facing;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import eltato.mcicraft.api.interfaces.v2.IMCIBlockInfo;
import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.client.base.render.RenderBase;
import eltato.mcicraft.core.interfaces.IMCIPacketHandler;
import eltato.mcicraft.core.interfaces.IRenderInterface;
import eltato.mcicraft.machines.MCICraft_Machines;

public class BlockPowerStorage extends BlockContainer implements

	IMCIPacketHandler, IRenderInterface, IMCIBlockInfo {
	/**
	 * Tier 1 or lower uses the plain texture names; higher tiers append the number, so lvl 3 loads
	 * "mcicraft:powerstorage3".
	 */
	protected byte lvl = 1;

	/**
	 * Index 0 is the plain face, 1 the output face and 2 the input face, matching the mode values
	 * 0 to 2.
	 */
	IIcon[] blockTextures = new IIcon[3];

	public BlockPowerStorage(byte lvl) {
		super(Material.field_151576_e);
		this.lvl = lvl;
		func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
		func_149711_c(0.5F);

	}

	/**
	 * Returns a new instance of a block's tile entity class. Called on placing
	 * the block.
	 */
	public TileEntity func_149915_a(World world, int metadata) {
		return new TilePowerStorage(lvl);
	}

	/**
	 * Lets the block know when one of its neighbor changes. Doesn't know which
	 * neighbor changed (coordinates passed are their own) Args: x, y, z,
	 * neighbor Block
	 */
	public void func_149695_a(World world, int x, int y, int z, Block block) {
		TilePowerStorage tile = (TilePowerStorage) world.func_147438_o(x, y, z);

		if (tile != null) {
			// Runs on every neighbour change, since which neighbour changed is not known.
			tile.checkRedstonePower();
		}
	}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister) {

		if (lvl <= 1) {
			this.blockTextures[0] = iconRegister
					.func_94245_a("mcicraft:powerstorage");
			this.blockTextures[1] = iconRegister
					.func_94245_a("mcicraft:powerstorage_output");
			this.blockTextures[2] = iconRegister
					.func_94245_a("mcicraft:powerstorage_input");
		} else {
			this.blockTextures[0] = iconRegister
					.func_94245_a("mcicraft:powerstorage" + lvl);
			this.blockTextures[1] = iconRegister
					.func_94245_a("mcicraft:powerstorage_output" + lvl);
			this.blockTextures[2] = iconRegister
					.func_94245_a("mcicraft:powerstorage_input" + lvl);
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta) {
		// Side 7 is the value renderSide passes, so meta is read as a side mode; modes 0 to 2 pick
		// their own texture, and any other side or mode, including mode 3, falls back to texture
		// 0.
		return side == 7 && meta < 3 && meta >= 0 ? this.blockTextures[meta]
				: this.blockTextures[0];
	}

	public boolean func_149727_a(World world, int x, int y, int z,
			EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// Returning false lets the held pipe or lever act instead of opening the GUI.
		if (MCICraft_Machines.playerHasPipeorLeverInHand(player)) {
			return false;
		}

		if (!world.field_72995_K) {
			FMLNetworkHandler.openGui(player, MCICraft_Machines.instance, 0,
					world, x, y, z);
		}
		return true;

	}

	public void HandlePacket(World world, int x, int y, int z, short Value) {
		TilePowerStorage tile = (TilePowerStorage) world.func_147438_o(x, y, z);
		if (tile != null && tile instanceof TilePowerStorage) {
			// The low three bits name the side (6 and 7 are ignored), and bits 4 and 5 give the
			// mode. For example, Value 37 gives 37 & 7 = 5 and (37 >> 4) & 3 = 2, so inout[5]
			// becomes 2.
			if ((Value & 7) < 6) {
				tile.inout[(Value & 7)] = (byte) ((Value >> 4) & 3);
				world.func_147471_g(x, y, z);
			}
		}
	}

	/**
	 * Draws one face, with index 0 to 5, passing 7 as the side and the mode as meta, which matches
	 * the side == 7 case in func_149691_a.
	 */
	public void renderSide(RenderBase renderBase, double x, double y, double z,
			int side, byte inout) {
		switch (side) {
		case 0:// down
			renderBase.renderDOWN(x, y, z,
					renderBase.renderer.func_147787_a(this, 7, inout));
			break;
		case 1:// west
			renderBase.renderWEST(x, y, z,
					renderBase.renderer.func_147787_a(this, 7, inout));
			break;
		case 2:// up
			renderBase.renderUP(x, y, z,
					renderBase.renderer.func_147787_a(this, 7, inout));
			break;
		case 3:// east
			renderBase.renderEAST(x, y, z,
					renderBase.renderer.func_147787_a(this, 7, inout));
			break;
		case 4:// north
			renderBase.renderNORTH(x, y, z,
					renderBase.renderer.func_147787_a(this, 7, inout));
			break;
		case 5:// south
			renderBase.renderSOUTH(x, y, z,
					renderBase.renderer.func_147787_a(this, 7, inout));
			break;
		}
	}

	/**
	 * Maps the face index i used by doRender to the Facing index whose offsets locate the block
	 * that lights that face.
	 */
	public static final int[] STF = { 0, 4, 1, 5, 2, 3 };

	/**
	 * Returns false after drawing all six faces, and true when the tile is missing or of another
	 * type.
	 */
	public boolean doRender(RenderBase renderBase) {

		TileEntity tile = renderBase.renderer.field_147845_a.func_147438_o(
				renderBase.x, renderBase.y, renderBase.z);

		if (tile != null && tile instanceof TilePowerStorage) {

			for (int i = 0; i < 6; ++i) {
				// Each face takes its brightness from the block next to it, not from this block.
				renderBase.tes
						.func_78380_c(this.func_149677_c(
								renderBase.renderer.field_147845_a,
								renderBase.x + Facing.field_71586_b[STF[i]],
								renderBase.y + Facing.field_71587_c[STF[i]],
								renderBase.z + Facing.field_71585_d[STF[i]]));
				renderSide(renderBase, renderBase.x, renderBase.y,
						renderBase.z, i, ((TilePowerStorage) tile).inout[i]);
			}
			return false;
		} else {
			return true;
		}
	}

	public int subRenderID() {
		return 0;
	}

	public boolean mci_shouldSideBeRendered(int side) {
		return true;
	}

	public int func_149645_b() {
		// Sends this block through the RenderBase path that calls doRender.
		return MCICraft.IDModelBaseRender;
	}

	public boolean func_149686_d() {
		return true;
	}

	public ArrayList getMCIInfoStrings() {
		ArrayList list = new ArrayList();
		list.add("Stored Energy");
		return list;
	}

	public long getMCIInfo(short id, World world, int x, int y, int z) {
		// Only id 0, Stored Energy, is accepted.
		if (id < 0 || id > 0) {
			return 0;
		}
		TilePowerStorage tile = (TilePowerStorage) world
				.func_147438_o(x, y, z);
		if (tile != null) {
			switch (id) {
			case 0:
				return tile.getStoredEnergy();
			}
		}
		return 0;
	}
}
