/*
 * Builds the trough's inventory view: the player's inventory plus one slot bound to index 0 of the
 * trough tile entity, drawn at 80, 31.
 */
package eltato.mcicraft.farming.client.container;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.core.base.client.container.ContainerBaseInventory;
import eltato.mcicraft.farming.blocks.TileTrough;

/**
 * Container for the trough's single slot and the player's inventory
 */
public class ContainerTrough extends ContainerBaseInventory
{
    public ContainerTrough(InventoryPlayer invPlayer, TileEntity entity) 
    { 
        super(invPlayer, entity);
        // The base constructor has already received the entity before this check, and the cast to
        // TileTrough below depends on it passing.
        if (entity instanceof TileTrough == false)
        {
        	throw new IllegalArgumentException("ContainerTrough needs a TileTrough as its entity");
        }
    
        // Add player inventory slots
        AddPlayerInventory(invPlayer);
        
    	// Add the inventory slot
        func_75146_a(new Slot((TileTrough) entity, 0, 80, 31));        
    }
    
	public void func_75137_b(int id, int data)
	{
    	switch(id)
    	{

    	}
	}
}
