/*
 * Defines the furnace block, which builds a TileElectronicFurnace as its tile and hands
 * right-clicks to BlockBaseInventory unless the player holds a pipe or lever. The isActive flag,
 * fixed in the constructor, decides whether func_149715_a is called with 0.875 and whether the
 * client spawns smoke and flame beside the four side faces. Info queries sum stack sizes over
 * fixed tile slots and read the tile's stored energy.
 */
package eltato.mcicraft.machines.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import eltato.mcicraft.api.interfaces.v2.IMCIBlockInfo;
import eltato.mcicraft.core.base.blocks.BlockBaseInventory;
import eltato.mcicraft.machines.MCICraft_Machines;

public class BlockElectronicFurnace extends BlockBaseInventory implements
		IMCIBlockInfo {

	IIcon blockTexture_side;
	IIcon blockTexture_top;
	boolean isActive = false;
	/**
	 * Static, so one value is shared by every furnace block instance and returned by
	 * keepInventory().
	 */
	public static boolean keepInventory = false;

	public BlockElectronicFurnace(boolean isActive) {
		super(Material.field_151576_e, 2, MCICraft_Machines.instance);
		this.isActive = isActive;
		if (isActive) {
			func_149715_a(0.875F);
		}
	}

	/**
	 * Returns a new instance of a block's tile entity class. Called on placing
	 * the block.
	 */
	public TileEntity func_149915_a(World world, int metadata) {
		return new TileElectronicFurnace();
	}

	/**
	 * Does not open the block when the player holds a pipe or lever.
	 */
	@Override
	public boolean func_149727_a(World world, int x, int y, int z,
			EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
		// Returning false here means the block does not handle the click.
		if (MCICraft_Machines.playerHasPipeorLeverInHand(player)) {
			return false;
		}
		return super.func_149727_a(world, x, y, z, player, side, hitX, hitY,
				hitZ);
	}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister) {
		blockTexture_side = iconRegister
				.func_94245_a("mcicraft:electronicfurnaceside");
		blockTexture_top = iconRegister.func_94245_a("mcicraft:blockside");
	}

	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta) {
		// Sides 0 and 1 use the top texture; every other side uses the side texture.
		return side != 0 && side != 1 ? blockTexture_side : blockTexture_top;
	}

	@SideOnly(Side.CLIENT)

	public void func_149734_b(World world, int x, int y, int z, Random random) {
		if (isActive) {
			float x1 = x + 0.5F;

			// Height runs from y + 0.3 up to just under y + 0.675, since 6/16 is 0.375.
			float y1 = y + 0.3f + random.nextFloat() * 6.0F / 16.0F;

			float z1 = z + 0.5F;

			// 0.52 from the centre puts each particle 0.02 outside a face.
			float off = 0.52F;

			// Offset along the face in the range -0.3 to 0.3; the same offset and height are used
			// for all four faces in one call.
			float random1 = random.nextFloat() * 0.6F - 0.3F;

			world.func_72869_a("smoke", x1 - off, y1, z1 + random1, 0.0D, 0.0D,
					0.0D);

			world.func_72869_a("flame", x1 - off, y1, z1 + random1, 0.0D, 0.0D,
					0.0D);
			world.func_72869_a("smoke", x1 + off, y1, z1 + random1, 0.0D, 0.0D,
					0.0D);
			world.func_72869_a("flame", x1 + off, y1, z1 + random1, 0.0D, 0.0D,
					0.0D);

			world.func_72869_a("smoke", x1 + random1, y1, z1 - off, 0.0D, 0.0D,
					0.0D);
			world.func_72869_a("flame", x1 + random1, y1, z1 - off, 0.0D, 0.0D,
					0.0D);

			world.func_72869_a("smoke", x1 + random1, y1, z1 + off, 0.0D, 0.0D,
					0.0D);
			world.func_72869_a("flame", x1 + random1, y1, z1 + off, 0.0D, 0.0D,
					0.0D);
		}
	}

	public boolean keepInventory() {
		return keepInventory;
	}

	public ArrayList getMCIInfoStrings() {
		ArrayList list = new ArrayList();
		list.add("Input Count");
		list.add("Output Count");
		list.add("Stored Energy");
		return list;
	}

	public int getInvCount(int id, TileElectronicFurnace tile) {
		ItemStack is = tile.func_70301_a(id);
		// An empty slot counts as 0.
		if (is != null)
			return is.field_77994_a;
		return 0;
	}

	public long getMCIInfo(short id, World world, int x, int y, int z) {
		// Accepted ids 0 to 2 follow the order of getMCIInfoStrings.
		if (id < 0 || id > 2) {
			return 0;
		}
		TileElectronicFurnace tile = (TileElectronicFurnace) world
				.func_147438_o(x, y, z);
		if (tile != null) {
			switch (id) {
			case 0:
				// Slots 0, 2 and 4 are summed as input and slots 1, 3 and 5 as output; for
				// example, stacks of 5, 0 and 3 in the even slots report 8.
				return getInvCount(0, tile) + getInvCount(2, tile)
						+ getInvCount(4, tile);
			case 1:
				return getInvCount(1, tile) + getInvCount(3, tile)
						+ getInvCount(5, tile);
			case 2:
				return tile.getStoredEnergy();
			}
		}
		return 0;
	}
}
