package eltato.mcicraft.core.interfaces;

import eltato.mcicraft.core.client.base.render.RenderBase;

/**
 * A block that draws its own inventory model; returning false skips the six default faces.
 */
public interface IRenderInventoryInterface {
    /**
     * Returning true draws the six default faces as well.
     */
    boolean doInvRender(RenderBase renderBase);
}
