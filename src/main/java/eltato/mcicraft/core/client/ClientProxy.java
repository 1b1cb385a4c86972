package eltato.mcicraft.core.client;

import cpw.mods.fml.client.registry.RenderingRegistry;

import eltato.mcicraft.core.CommonProxy;
import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.client.base.render.RenderBase;

/**
 * The client proxy: registers RenderBase, which draws every custom-model block through its
 * IRenderInterface. The model ids therefore all share RenderBase's render id.
 */
public class ClientProxy extends CommonProxy {

    @Override
    public void registerRenderers() {
        MCICraft.IDModelBaseRender = RenderingRegistry.getNextAvailableRenderId();
        MCICraft.IDModelMole = MCICraft.IDModelBaseRender;
        MCICraft.IDModelAdvRedstoneBlock = MCICraft.IDModelBaseRender;
        MCICraft.IDModelRedstone = MCICraft.IDModelBaseRender;
        MCICraft.IDModelRedstone3D = MCICraft.IDModelBaseRender;
        RenderingRegistry.registerBlockHandler(new RenderBase());
    }
}
