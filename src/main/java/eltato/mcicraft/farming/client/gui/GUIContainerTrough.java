/*
 * Trough screen that builds a ContainerTrough, draws it with the trough texture and sets the two
 * size fields to 176 and 165.
 */
package eltato.mcicraft.farming.client.gui;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.core.base.client.gui.GUIContainerBase;
import eltato.mcicraft.farming.client.container.ContainerTrough;

/**
 * Trough inventory GUI
 */
public class GUIContainerTrough extends GUIContainerBase
{
    public GUIContainerTrough(InventoryPlayer invPlayer, TileEntity entity)
    {
    	// The container constructor throws IllegalArgumentException for any entity that is not a
    	// TileTrough.
    	super (new ContainerTrough(invPlayer, entity), "textures/gui/trough.png");
    	field_146999_f = 176;
    	field_147000_g = 165;
    }
    
	@Override
    protected void func_146979_b(int mouseX, int mouseY)
	{ 
		// The base drawing runs first, so the colour reset and GUIRenderEnd come after it.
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
