package eltato.mcicraft.core.interfaces;

import eltato.mcicraft.core.client.base.render.RenderBase;

/**
 * A block drawn by RenderBase. doRender returns false when it drew the block itself, true to have
 * the standard block drawn.
 */
public interface IRenderInterface {
    /**
     * The RenderBase holds the block and the position being drawn.
     */
    boolean doRender(RenderBase renderBase);

    boolean mci_shouldSideBeRendered(int side);

    int subRenderID();
}
