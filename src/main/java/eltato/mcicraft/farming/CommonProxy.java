package eltato.mcicraft.farming;

/**
 * The server proxy of the farming classes: nothing to render.
 */
public class CommonProxy {

    /**
     * Does nothing here; a client proxy can override it.
     */
    public void registerRenderers() {
    }
}
