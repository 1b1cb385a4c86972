package eltato.mcicraft.core.interfaces;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;

/**
 * A tile that drives a GUI: its container asks it to push its values as progress-bar updates.
 */
public interface ITileGUI {
    /**
     * The bar ids sent here must match the container's updateProgressBar.
     */
    void sendGUIUpdate(Container container, ICrafting crafter);

    boolean isGUIUseableByPlayer(EntityPlayer player);
}
