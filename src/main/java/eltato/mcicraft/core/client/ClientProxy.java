package eltato.mcicraft.core.client;

import cpw.mods.fml.client.registry.RenderingRegistry;

import eltato.mcicraft.core.CommonProxy;
import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.client.base.render.RenderBase;
import eltato.mcicraft.core.client.base.render.RenderRedstone;

/**
 * The client proxy: registers RenderBase, which draws every custom-model block through its
 * IRenderInterface, and RenderRedstone, which adds the redstone blocks' top and bottom.
 */
public class ClientProxy extends CommonProxy {

    @Override
    public void registerRenderers() {
        // The ids must be set before the handlers are registered, since registration reads each
        // handler's getRenderId.
        MCICraft.IDModelBaseRender = RenderingRegistry.getNextAvailableRenderId();
        // The mole and Redstone3D share the base id and so are drawn by RenderBase.
        MCICraft.IDModelMole = MCICraft.IDModelBaseRender;
        MCICraft.IDModelRedstone = RenderingRegistry.getNextAvailableRenderId();
        // The advanced redstone block shares the id RenderRedstone returns.
        MCICraft.IDModelAdvRedstoneBlock = MCICraft.IDModelRedstone;
        MCICraft.IDModelRedstone3D = MCICraft.IDModelBaseRender;
        RenderingRegistry.registerBlockHandler(new RenderBase());
        RenderingRegistry.registerBlockHandler(new RenderRedstone());
    }
}
