package eltato.mcicraft.machines.client;

import eltato.mcicraft.machines.CommonProxy;

/**
 * The client side proxy. The one machine with its own model, the power storage, draws through the
 * core renderer, so nothing is registered here.
 */
public class ClientProxy extends CommonProxy {
    /**
     * Nothing to register: the power storage is drawn by the core renderer.
     */
    @Override
    public void registerRenderers() {
    }
}
