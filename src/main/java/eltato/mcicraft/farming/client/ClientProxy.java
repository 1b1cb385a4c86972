package eltato.mcicraft.farming.client;

import eltato.mcicraft.farming.CommonProxy;

/**
 * This class contains all the client proxy code
 */
public class ClientProxy extends CommonProxy
{
    public ClientProxy()
    {
    }
    
    /**
     * Nothing is registered on the client, so this override leaves the CommonProxy hook with an
     * empty body.
     */
    @Override
    public void registerRenderers()
    {
    }     
}
