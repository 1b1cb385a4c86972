package eltato.mcicraft.core.base.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.util.IIcon;
import net.minecraftforge.fluids.Fluid;

/**
 * The block of a fluid. Its top and bottom show the still icon and its sides the flowing one,
 * "mcicraft:<fluid>_still" and "mcicraft:<fluid>_flow".
 */
public class BlockBaseFluid extends Block {
    protected Fluid fluid;
    protected IIcon[] icons = new IIcon[2];

    public BlockBaseFluid(Fluid fluid, Material material) {
        super(material);
        this.fluid = fluid;
    }

    @Override
    public void func_149651_a(IIconRegister iconRegister) {
        // Until this runs, both icons are null.
        icons[0] = iconRegister.func_94245_a("mcicraft:" + fluid.getName() + "_still");
        icons[1] = iconRegister.func_94245_a("mcicraft:" + fluid.getName() + "_flow");
    }

    @Override
    public IIcon func_149691_a(int side, int meta) {
        // Sides 0 and 1 are the bottom and the top.
        return side < 2 ? icons[0] : icons[1];
    }

    @Override
    public boolean func_149662_c() {
        // Not opaque, so the faces of neighbouring blocks behind it are still drawn.
        return false;
    }

    @Override
    public boolean func_149686_d() {
        return false;
    }

    /**
     * As the host's liquids: only a look that stops at liquids hits the block, and only its source.
     */
    @Override
    public boolean func_149678_a(int meta, boolean hitIfLiquid) {
        return hitIfLiquid && meta == 0;
    }
}
