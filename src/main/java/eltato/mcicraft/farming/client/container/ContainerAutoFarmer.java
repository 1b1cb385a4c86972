package eltato.mcicraft.farming.client.container;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.core.base.client.container.ContainerBaseInventory;
import eltato.mcicraft.farming.blocks.TileAutoFarmer;

/**
 * Container for the auto farmer's inventory and the player's inventory
 */
public class ContainerAutoFarmer extends ContainerBaseInventory
{
    public ContainerAutoFarmer(InventoryPlayer invPlayer, TileEntity entity) 
    { 
        super(invPlayer, entity);
        // This runs after super, so the base constructor has already seen the entity. Any other
        // type is refused because the slots below cast it to TileAutoFarmer.
        if (entity instanceof TileAutoFarmer == false)
        {
        	throw new IllegalArgumentException("ContainerAutoFarmer needs a TileAutoFarmer as its entity");
        }
    
        // Add player inventory slots
        AddPlayerInventory(invPlayer, 0, 56);
        
    	// Add the inventory slots, 6 rows of 9 built from the bottom row up
        for(int c = 0; c < 6; c++)
        {
	        for(int r = 0; r < 9; r++)
	        {
	        	// Slot index is c*9+r, giving 0 to 53. y falls 18 per row, so c=0 sits at y=108
	        	// and c=5 at y=18. Index 9 (r=0, c=1) lands at (8, 90).
	        	func_75146_a(new Slot((TileAutoFarmer) entity, c*9+r, 8 + 18*r, 108 - (18 * c)));        
	        }
        }
    }
    
	public void func_75137_b(int id, int data)
	{
    	switch(id)
    	{

    	}
	}
}
