package eltato.mcicraft.core.client.base.render;

import eltato.mcicraft.core.MCICraft;

/**
 * Draws the redstone blocks as RenderBase does, then their top and bottom faces, which they hide
 * from the standard render.
 */
public class RenderRedstone extends RenderBase {

    @Override
    public int getRenderId() {
        return MCICraft.IDModelRedstone;
    }

    @Override
    public void doRender() {
        // The base render runs first, and the top and bottom are added after it.
        super.doRender();
        // The metadata comes from the world at the block being drawn.
        int meta = this.renderer.field_147845_a.func_72805_g(this.x, this.y, this.z);
        renderDOWNBright(this.renderer.field_147845_a, this.x, this.y, this.z, this.block, meta);
        renderUPBright(this.renderer.field_147845_a, this.x, this.y, this.z, this.block, meta);
    }
}
