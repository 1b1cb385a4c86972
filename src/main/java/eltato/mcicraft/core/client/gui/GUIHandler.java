/*
 * Builds the server container or the client screen for a GUI id at a block position. Both sides
 * return null when there is no tile at that position or the id is unknown. Each id appears in both
 * switches, so the container on the server and the screen on the client are built from the same
 * tile.
 */
package eltato.mcicraft.core.client.gui;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.client.container.ContainerItemCollector;
import eltato.mcicraft.core.client.container.ContainerMole;

/**
 * Maps the core GUI ids to server containers and client screens: 0 mole, 1 item collector.
 * Constructing the handler registers it, so it is created once.
 */
public class GUIHandler implements IGuiHandler {
    public static final int MOLE = 0;
    public static final int ITEM_COLLECTOR = 1;

    public GUIHandler() {
        NetworkRegistry.INSTANCE.registerGuiHandler(MCICraft.instance, this);
    }

    @Override
    public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        TileEntity entity = world.func_147438_o(x, y, z);
        if (entity == null)
            return null;

        switch (id) {
        case MOLE:
            // ContainerMole throws IllegalArgumentException if the tile is not a TileMole, so
            // opening MOLE on another block fails instead of returning null.
            return new ContainerMole(player.field_71071_by, entity);
        case ITEM_COLLECTOR:
            return new ContainerItemCollector(player.field_71071_by, entity);
        default:
            return null;
        }
    }

    @Override
    public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        TileEntity entity = world.func_147438_o(x, y, z);
        if (entity == null)
            return null;

        switch (id) {
        case MOLE:
            // Each screen creates its own container from this tile, so the client gets the same
            // tile-type check as the server.
            return new GUIContainerMole(player.field_71071_by, entity);
        case ITEM_COLLECTOR:
            return new GUIContainerItemCollector(player.field_71071_by, entity);
        default:
            return null;
        }
    }
}
