package eltato.mcicraft.core;

/**
 * The server proxy: a dedicated server has nothing to render.
 */
public class CommonProxy {

    /**
     * Does nothing here, so calling it on a server is harmless.
     */
    public void registerRenderers() {
    }
}
