/*
 * Auto farmer screen that builds a ContainerAutoFarmer, draws it with the autofarmer texture and
 * sets the two size fields to 176 and 222. Foreground drawing runs the base class's drawing,
 * resets the colour and ends with GUIRenderEnd.
 */
package eltato.mcicraft.farming.client.gui;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.core.base.client.gui.GUIContainerBase;
import eltato.mcicraft.farming.client.container.ContainerAutoFarmer;

/**
 * Auto farmer inventory GUI
 */
public class GUIContainerAutoFarmer extends GUIContainerBase
{
    public GUIContainerAutoFarmer(InventoryPlayer invPlayer, TileEntity entity)
    {
    	// Building the container here means a wrong entity type throws before either size field is
    	// set.
    	super (new ContainerAutoFarmer(invPlayer, entity), "textures/gui/autofarmer.png");
    	field_146999_f = 176;
    	field_147000_g = 222;
    }
    
	@Override
    protected void func_146979_b(int mouseX, int mouseY)
	{ 
		super.func_146979_b(mouseX, mouseY);
		
		ResetColour();
		
		BeginBlend();
		EndBlend();
		 
		// end render
        GUIRenderEnd();
	}
	
	public String GetToolTip()
	{
        return "";
	}
	
	
}
