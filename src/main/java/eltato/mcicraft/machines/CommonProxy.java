package eltato.mcicraft.machines;

/**
 * The server side proxy: it has nothing to register.
 */
public class CommonProxy {
    /**
     * Does nothing here; a client proxy can override it.
     */
    public void registerRenderers() {
    }
}
