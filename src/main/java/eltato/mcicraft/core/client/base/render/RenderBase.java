/*
 * Client block-rendering handler for blocks whose render type is MCICraft.IDModelBaseRender.
 * Before drawing, renderWorldBlock and renderInventoryBlock store the block, the renderer and (in
 * the world) the coordinates in public fields. A block implementing IRenderInterface or
 * IRenderInventoryInterface is then handed this object to draw with, and the standard cube follows
 * when its hook returns true or when the block has no hook. The face helpers share one Tessellator
 * and a fixed shade per side: 0.5 down, 1.0 up, 0.8 north/south and 0.6 west/east. Sides are
 * numbered 0 down, 1 up, 2 north (-z), 3 south (+z), 4 west (-x), 5 east (+x).
 */
package eltato.mcicraft.core.client.base.render;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

import org.lwjgl.opengl.GL11;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.interfaces.IRenderInterface;
import eltato.mcicraft.core.interfaces.IRenderInventoryInterface;

public class RenderBase implements ISimpleBlockRenderingHandler {

    /**
     * Position of the current world render. Only renderWorldBlock sets these, so an inventory
     * render still sees the values from the last world render.
     */
    public int x;
    public int y;
    public int z;
    public Block block;
    /**
     * Renderer from the most recent call; every helper method draws through it.
     */
    public RenderBlocks renderer;
    public Tessellator tes;
    public boolean isDirectional;
    /**
     * Tint multipliers used only by the renderDOWN through renderEAST overloads; renderBox and
     * renderBlock ignore them. They default to 1 (no tint), and nothing here resets them, so a
     * change made by a hook stays in effect for later renders.
     */
    public float oR;
    public float oG;
    public float oB;

    public RenderBase() {
        this.tes = Tessellator.field_78398_a;
        this.isDirectional = false;
        this.oR = 1.0F;
        this.oG = 1.0F;
        this.oB = 1.0F;
    }

    @Override
    public void renderInventoryBlock(Block block, int metadata, int modelID, RenderBlocks renderer) {
        // Shifts by half a block so that the unit cube drawn at 0,0,0 is centred on the origin.
        // The opposite translate at the end undoes this and runs whether or not the hook lets the
        // cube be drawn.
        GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
        this.block = block;
        this.renderer = renderer;
        // A block with the inventory hook draws first, then returns true to also get the plain
        // six-face cube below, or false to skip it.
        if (((!(block instanceof IRenderInventoryInterface)) || (((IRenderInventoryInterface) block).doInvRender(this)))) {
            // Each face is its own draw batch, so it can carry its own normal pointing out of that
            // face for lighting.
            this.tes.func_78382_b();
            this.tes.func_78375_b(0.0F, -1.0F, 0.0F);

            renderer.func_147768_a(block, 0.0D, 0.0D, 0.0D, renderer.func_147787_a(block, 0, metadata));
            this.tes.func_78381_a();
            this.tes.func_78382_b();

            this.tes.func_78375_b(0.0F, 1.0F, 0.0F);
            renderer.func_147806_b(block, 0.0D, 0.0D, 0.0D, renderer.func_147787_a(block, 1, metadata));
            this.tes.func_78381_a();

            this.tes.func_78382_b();
            this.tes.func_78375_b(0.0F, 0.0F, -1.0F);
            renderer.func_147761_c(block, 0.0D, 0.0D, 0.0D, renderer.func_147787_a(block, 2, metadata));
            this.tes.func_78381_a();

            this.tes.func_78382_b();
            this.tes.func_78375_b(0.0F, 0.0F, 1.0F);
            renderer.func_147734_d(block, 0.0D, 0.0D, 0.0D, renderer.func_147787_a(block, 3, metadata));
            this.tes.func_78381_a();

            this.tes.func_78382_b();
            this.tes.func_78375_b(-1.0F, 0.0F, 0.0F);
            renderer.func_147798_e(block, 0.0D, 0.0D, 0.0D, renderer.func_147787_a(block, 4, metadata));
            this.tes.func_78381_a();

            this.tes.func_78382_b();
            this.tes.func_78375_b(1.0F, 0.0F, 0.0F);
            renderer.func_147764_f(block, 0.0D, 0.0D, 0.0D, renderer.func_147787_a(block, 5, metadata));
            this.tes.func_78381_a();
        }
        GL11.glTranslatef(0.5F, 0.5F, 0.5F);
    }

    @Override
    public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId,
            RenderBlocks renderer) {
        // Blocks of any other render type are not drawn here, but true is returned just as it is
        // after drawing.
        if (block.func_149645_b() != getRenderId()) {
            return true;
        }
        this.x = x;
        this.y = y;
        this.z = z;
        this.block = block;
        this.renderer = renderer;
        doRender();
        return true;
    }

    @Override
    public boolean shouldRender3DInInventory(int modelId) {
        return true;
    }

    @Override
    public int getRenderId() {
        return MCICraft.IDModelBaseRender;
    }

    public void doRender() {
        // Brightness of the block's own cell and a plain white colour are set before the hook
        // runs, so a hook that draws without setting them uses these values.
        this.tes.func_78380_c(this.block.func_149677_c(this.renderer.field_147845_a, this.x, this.y, this.z));
        this.tes.func_78386_a(1.0F, 1.0F, 1.0F);
        if (((!(block instanceof IRenderInterface)) || (((IRenderInterface) block).doRender(this)))) {

            doBaseRender();

        }
    }

    public void doBaseRender() {

        // Draws the ordinary full cube with the renderer's own lighting.
        this.renderer.func_147784_q(this.block, this.x, this.y, this.z);
    }

    /**
     * Draws every face of the icon except the one whose side number equals ignoreSide; pass a
     * value outside 0 to 5, such as -1, to draw all six. Uses this.block and the renderer's
     * current bounds, with the fixed shades and no tint.
     */
    public void renderBox(double x, double y, double z, IIcon icon, int ignoreSide) {
        if (ignoreSide != 0) {
            this.tes.func_78386_a(0.5F, 0.5F, 0.5F);
            this.renderer.func_147768_a(this.block, x, y, z, icon);
        }
        if (ignoreSide != 1) {
            this.tes.func_78386_a(1.0F, 1.0F, 1.0F);
            this.renderer.func_147806_b(this.block, x, y, z, icon);
        }
        if (ignoreSide != 2) {
            this.tes.func_78386_a(0.8F, 0.8F, 0.8F);
            this.renderer.func_147761_c(this.block, x, y, z, icon);
        }
        if (ignoreSide != 3) {
            this.tes.func_78386_a(0.8F, 0.8F, 0.8F);
            this.renderer.func_147734_d(this.block, x, y, z, icon);
        }
        if (ignoreSide != 4) {
            this.tes.func_78386_a(0.6F, 0.6F, 0.6F);
            this.renderer.func_147798_e(this.block, x, y, z, icon);
        }
        if (ignoreSide != 5) {
            this.tes.func_78386_a(0.6F, 0.6F, 0.6F);

            this.renderer.func_147764_f(this.block, x, y, z, icon);
        }

    }

    /**
     * A block with IRenderInterface decides for each side; any other block gets every side.
     */
    public boolean shouldRenderSide(Block block, int side) {
        if (block instanceof IRenderInterface)
            return ((IRenderInterface) block).mci_shouldSideBeRendered(side);
        return true;
    }

    /**
     * Each of these icon overloads draws one face of this.block at its side's shade times the
     * tint; for example, with oR at 0.5 a west face gets a red value of 0.6 × 0.5 = 0.3.
     */
    public void renderDOWN(double x, double y, double z, IIcon icon) {
        this.tes.func_78386_a(0.5F * this.oR, 0.5F * this.oG, 0.5F * this.oB);

        this.renderer.func_147768_a(this.block, x, y, z, icon);
    }

    public void renderUP(double x, double y, double z, IIcon icon) {
        this.tes.func_78386_a(1.0F * this.oR, 1.0F * this.oG, 1.0F * this.oB);

        this.renderer.func_147806_b(this.block, x, y, z, icon);
    }

    public void renderNORTH(double x, double y, double z, IIcon icon) {
        this.tes.func_78386_a(0.8F * this.oR, 0.8F * this.oG, 0.8F * this.oB);

        this.renderer.func_147761_c(this.block, x, y, z, icon);
    }

    public void renderSOUTH(double x, double y, double z, IIcon icon) {
        this.tes.func_78386_a(0.8F * this.oR, 0.8F * this.oG, 0.8F * this.oB);

        this.renderer.func_147734_d(this.block, x, y, z, icon);
    }

    public void renderWEST(double x, double y, double z, IIcon icon) {
        this.tes.func_78386_a(0.6F * this.oR, 0.6F * this.oG, 0.6F * this.oB);

        this.renderer.func_147798_e(this.block, x, y, z, icon);
    }

    public void renderEAST(double x, double y, double z, IIcon icon) {
        this.tes.func_78386_a(0.6F * this.oR, 0.6F * this.oG, 0.6F * this.oB);

        this.renderer.func_147764_f(this.block, x, y, z, icon);
    }

    /**
     * These overloads draw one face of the given block with that block's icon for this side and
     * metadata, at the side shade times the tint, inside whatever bounds the renderer currently
     * has.
     */
    public void renderDOWN(double x, double y, double z, Block block, int metadata) {
        this.tes.func_78386_a(0.5F * this.oR, 0.5F * this.oG, 0.5F * this.oB);

        this.renderer.func_147768_a(block, x, y, z, this.renderer.func_147787_a(block, 0, metadata));
    }

    public void renderUP(double x, double y, double z, Block block, int metadata) {
        this.tes.func_78386_a(1.0F * this.oR, 1.0F * this.oG, 1.0F * this.oB);

        this.renderer.func_147806_b(block, x, y, z, this.renderer.func_147787_a(block, 1, metadata));
    }

    public void renderNORTH(double x, double y, double z, Block block, int metadata) {
        this.tes.func_78386_a(0.8F * this.oR, 0.8F * this.oG, 0.8F * this.oB);

        this.renderer.func_147761_c(block, x, y, z, this.renderer.func_147787_a(block, 2, metadata));
    }

    public void renderSOUTH(double x, double y, double z, Block block, int metadata) {
        this.tes.func_78386_a(0.8F * this.oR, 0.8F * this.oG, 0.8F * this.oB);

        this.renderer.func_147734_d(block, x, y, z, this.renderer.func_147787_a(block, 3, metadata));
    }

    public void renderWEST(double x, double y, double z, Block block, int metadata) {
        this.tes.func_78386_a(0.6F * this.oR, 0.6F * this.oG, 0.6F * this.oB);

        this.renderer.func_147798_e(block, x, y, z, this.renderer.func_147787_a(block, 4, metadata));
    }

    public void renderEAST(double x, double y, double z, Block block, int metadata) {
        this.tes.func_78386_a(0.6F * this.oR, 0.6F * this.oG, 0.6F * this.oB);

        this.renderer.func_147764_f(block, x, y, z, this.renderer.func_147787_a(block, 5, metadata));
    }

    /**
     * Draws only the four vertical faces; the top and bottom are left out.
     */
    public void renderSides(double x, double y, double z, Block block, int metadata) {
        renderNORTH(x, y, z, block, metadata);
        renderSOUTH(x, y, z, block, metadata);
        renderEAST(x, y, z, block, metadata);
        renderWEST(x, y, z, block, metadata);
    }

    /**
     * Each Bright variant first takes brightness from the neighbouring cell the face looks into
     * (here the one below), so the face carries the light of the space in front of it.
     */
    public void renderDOWNBright(IBlockAccess blockAccess, int x, int y, int z, Block block, int metadata) {
        this.tes.func_78380_c(block.func_149677_c(blockAccess, x, y - 1, z));
        renderDOWN(x, y, z, block, metadata);
    }

    public void renderUPBright(IBlockAccess blockAccess, int x, int y, int z, Block block, int metadata) {
        this.tes.func_78380_c(block.func_149677_c(blockAccess, x, y + 1, z));
        renderUP(x, y, z, block, metadata);
    }

    public void renderNORTHBright(IBlockAccess blockAccess, int x, int y, int z, Block block, int metadata) {
        this.tes.func_78380_c(block.func_149677_c(blockAccess, x, y, z - 1));
        renderNORTH(x, y, z, block, metadata);
    }

    public void renderSOUTHBright(IBlockAccess blockAccess, int x, int y, int z, Block block, int metadata) {
        this.tes.func_78380_c(block.func_149677_c(blockAccess, x, y, z + 1));
        renderSOUTH(x, y, z, block, metadata);
    }

    public void renderWESTBright(IBlockAccess blockAccess, int x, int y, int z, Block block, int metadata) {
        this.tes.func_78380_c(block.func_149677_c(blockAccess, x - 1, y, z));
        renderWEST(x, y, z, block, metadata);
    }

    public void renderEASTBright(IBlockAccess blockAccess, int x, int y, int z, Block block, int metadata) {
        this.tes.func_78380_c(block.func_149677_c(blockAccess, x + 1, y, z));
        renderEAST(x, y, z, block, metadata);
    }

    /**
     * Uses metadata 0 and the block's own bounds.
     */
    public void renderBlock(double x, double y, double z, Block block) {
        renderBlock(x, y, z, block, 0);
    }

    public void renderBlock(double x, double y, double z, Block block, int metadata) {
        renderBlock(x, y, z, block, metadata, true);
    }

    /**
     * Draws only the faces that shouldRenderSide allows, each with its fixed side shade and no
     * tint.
     */
    public void renderBlock(double x, double y, double z, Block block, int metadata, boolean useBounds) {
        if (useBounds) {
            // Takes the render bounds from the given block, so a block drawn inside another
            // block's render keeps its own size.
            this.renderer.func_147775_a(block);
        }

        float shadeDown = 0.5F;
        float shadeUp = 1.0F;
        float shadeNorthSouth = 0.8F;
        float shadeWestEast = 0.6F;

        if (shouldRenderSide(block, 0)) {
            this.tes.func_78386_a(shadeDown, shadeDown, shadeDown);
            this.renderer.func_147768_a(block, x, y, z, this.renderer.func_147787_a(block, 0, metadata));
        }
        if (shouldRenderSide(block, 1)) {
            this.tes.func_78386_a(shadeUp, shadeUp, shadeUp);
            this.renderer.func_147806_b(block, x, y, z, this.renderer.func_147787_a(block, 1, metadata));
        }
        if (shouldRenderSide(block, 2)) {
            this.tes.func_78386_a(shadeNorthSouth, shadeNorthSouth, shadeNorthSouth);
            this.renderer.func_147761_c(block, x, y, z, this.renderer.func_147787_a(block, 2, metadata));
        }
        if (shouldRenderSide(block, 3)) {
            this.tes.func_78386_a(shadeNorthSouth, shadeNorthSouth, shadeNorthSouth);
            this.renderer.func_147734_d(block, x, y, z, this.renderer.func_147787_a(block, 3, metadata));
        }
        if (shouldRenderSide(block, 4)) {
            this.tes.func_78386_a(shadeWestEast, shadeWestEast, shadeWestEast);
            this.renderer.func_147798_e(block, x, y, z, this.renderer.func_147787_a(block, 4, metadata));
        }
        if (shouldRenderSide(block, 5)) {
            this.tes.func_78386_a(shadeWestEast, shadeWestEast, shadeWestEast);
            this.renderer.func_147764_f(block, x, y, z, this.renderer.func_147787_a(block, 5, metadata));
        }

        // Sets the colour back to white and the bounds back to this.block's, so later drawing for
        // the current block does not inherit the last face's shade or the other block's size. The
        // bounds are reset even when useBounds is false.
        this.tes.func_78386_a(1.0F, 1.0F, 1.0F);

        this.renderer.func_147775_a(this.block);
    }
}
