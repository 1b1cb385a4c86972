/*
 * Defines the thermoelectric generator block, which builds a TileThermoElectricGenerator as its
 * tile. It registers two textures: sides 0 and 1 use textures[0], loaded from
 * "mcicraft:thermaltop", and every other side uses textures[1].
 */
package eltato.mcicraft.machines.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class BlockThermoElectricGenerator extends BlockContainer {

	/**
	 * Index 0 holds the top and bottom texture and index 1 the side texture, both filled by
	 * func_149651_a before func_149691_a reads them.
	 */
	public IIcon[] textures = new IIcon[2];

	public BlockThermoElectricGenerator() {
		super(Material.field_151573_f);

	}

	/**
	 * Returns a new instance of a block's tile entity class. Called on placing
	 * the block.
	 */
	public TileEntity func_149915_a(World world, int metadata) {

		return new TileThermoElectricGenerator();
	}

	@SideOnly(Side.CLIENT)
	public void func_149651_a(IIconRegister iconRegister) {
		textures[0] = iconRegister.func_94245_a("mcicraft:thermaltop");
		textures[1] = iconRegister.func_94245_a("mcicraft:thermalside");
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta) {
		return side != 0 && side != 1 ? this.textures[1] : this.textures[0];
	}
}
