/*
 * Defines the reactor block, which builds a TileReactor as its tile and hands right-clicks to
 * BlockBaseInventory unless the player holds a pipe or lever. Any neighbour change makes the tile
 * recheck its redstone input. Sides 0 and 1 show the plain block texture, and the others show the
 * reactor face. Info queries report water, heavy water, fuel and stored energy, in that order.
 */
package eltato.mcicraft.machines.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import eltato.mcicraft.api.interfaces.v2.IMCIBlockInfo;
import eltato.mcicraft.core.base.blocks.BlockBaseInventory;
import eltato.mcicraft.machines.MCICraft_Machines;

public class BlockReactor extends BlockBaseInventory implements IMCIBlockInfo {

	IIcon blockTexture;
	IIcon blockTexture_side;

	public BlockReactor() {
		super(Material.field_151573_f, 1, MCICraft_Machines.instance);
	}

	/**
	 * Returns a new instance of a block's tile entity class. Called on placing
	 * the block.
	 */
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileReactor();
	}

	@Override
	public boolean func_149727_a(World world, int x, int y, int z,
			EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// Returning false means the block does not handle the click, so the inventory stays
		// closed.
		if (MCICraft_Machines.playerHasPipeorLeverInHand(player)) {
			return false;
		}
		return super.func_149727_a(world, x, y, z, player, side, hitX, hitY,
				hitZ);

	}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister) {
		blockTexture = iconRegister.func_94245_a("mcicraft:blockside");

		blockTexture_side = iconRegister
				.func_94245_a("mcicraft:reactorside");
	}

	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta) {
		return side != 0 && side != 1 ? blockTexture_side : blockTexture;
	}

	public void func_149695_a(World world, int x, int y, int z, Block block) {
		TileReactor tile = (TileReactor) world.func_147438_o(x, y, z);

		if (tile != null) {
			// Called for every neighbour change, because which neighbour changed is not known
			// here.
			tile.checkRedstonePower();
		}
	}

	public ArrayList getMCIInfoStrings() {
		ArrayList list = new ArrayList();
		list.add("Water Level");
		list.add("Heavy Water Level");
		list.add("Fuel Level");
		list.add("Stored Energy");
		return list;
	}

	public long getMCIInfo(short id, World world, int x, int y, int z) {
		// Accepted ids 0 to 3 follow the order of getMCIInfoStrings; anything else, or a missing
		// tile, returns 0.
		if (id < 0 || id > 3) {
			return 0;
		}
		TileReactor tile = (TileReactor) world.func_147438_o(x, y, z);
		if (tile != null) {
			switch (id) {
			case 0:
				return tile.WaterStack.amount;
			case 1:
				return tile.HeavyWaterStack.amount;
			case 2:
				// storedfuel is returned as it stands, without the conversion applied to stored
				// energy.
				return tile.storedfuel;
			case 3:
				return tile.getStoredEnergy();
			}
		}
		return 0;
	}
}
