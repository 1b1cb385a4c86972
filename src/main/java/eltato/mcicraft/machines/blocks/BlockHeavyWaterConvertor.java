/*
 * Defines the heavy water convertor block, which builds a TileHeavyWaterConvertor as its tile and
 * opens GUI id 3 on a right-click. Sides 0 and 1 show the plain block texture, and the other sides
 * show the convertor face. Info queries report the tile's water amount, heavy water amount and
 * stored energy, in that order.
 */
package eltato.mcicraft.machines.blocks;

import cpw.mods.fml.common.network.internal.FMLNetworkHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import eltato.mcicraft.api.interfaces.v2.IMCIBlockInfo;
import eltato.mcicraft.machines.MCICraft_Machines;

public class BlockHeavyWaterConvertor extends BlockContainer implements
		IMCIBlockInfo {

	IIcon blockTexture;
	IIcon blockTexture_side;

	public BlockHeavyWaterConvertor() {
		super(Material.field_151576_e);
	}

	/**
	 * Returns a new instance of a block's tile entity class. Called on placing
	 * the block.
	 */
	public TileEntity func_149915_a(World world, int metadata) {

		return new TileHeavyWaterConvertor();
	}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister) {
		blockTexture = iconRegister.func_94245_a("mcicraft:blockside");

		blockTexture_side = iconRegister
				.func_94245_a("mcicraft:heavywaterconvertor");
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta) {
		return side != 0 && side != 1 ? blockTexture_side : blockTexture;
	}

	public boolean func_149727_a(World world, int x, int y, int z,
			EntityPlayer player, int side, float hitX, float hitY, float hitZ) {

		// The GUI is opened only when field_72995_K is false, but true is returned in both cases,
		// so the click counts as handled either way.
		if (!world.field_72995_K) {
			FMLNetworkHandler.openGui(player, MCICraft_Machines.instance, 3,
					world, x, y, z);
		}
		return true;
	}

	public ArrayList getMCIInfoStrings() {
		ArrayList list = new ArrayList();
		list.add("Water Level");
		list.add("Heavy Water Level");
		list.add("Stored Energy");
		return list;
	}

	public long getMCIInfo(short id, World world, int x, int y, int z) {
		// Accepted ids 0 to 2 match the three info strings in order; anything else, or a missing
		// tile, gives 0.
		if (id < 0 || id > 2) {
			return 0;
		}
		TileHeavyWaterConvertor tile = (TileHeavyWaterConvertor) world
				.func_147438_o(x, y, z);
		if (tile != null) {
			switch (id) {
			case 0:
				return tile.WaterStack.amount;
			case 1:
				return tile.HeavyWaterStack.amount;
			case 2:
				return tile.getStoredEnergy();
			}
		}
		return 0;
	}
}
