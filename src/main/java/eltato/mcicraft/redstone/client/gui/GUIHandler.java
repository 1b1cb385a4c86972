/*
 * Maps a numeric GUI id to a server-side container or a client-side screen for the tile entity at
 * the given coordinates. It registers itself with FML's NetworkRegistry for the mod instance when
 * constructed. Both methods use the same id table, 0 through 5, so each client screen pairs with
 * the container it builds. Adding or moving an id therefore means changing both switches together.
 */
package eltato.mcicraft.redstone.client.gui;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import eltato.mcicraft.redstone.MCICraft_Redstone;
import eltato.mcicraft.redstone.client.container.Container64BlockInfo;
import eltato.mcicraft.redstone.client.container.Container64Compare;
import eltato.mcicraft.redstone.client.container.Container64Maths;
import eltato.mcicraft.redstone.client.container.Container64Number;
import eltato.mcicraft.redstone.client.container.ContainerAdvExtender;
import eltato.mcicraft.redstone.client.container.ContainerWireless;

public class GUIHandler implements IGuiHandler {
	/**
	 * Registering in the constructor means that creating the handler is all it takes to hook it
	 * up.
	 */
	public GUIHandler() {
		NetworkRegistry.INSTANCE.registerGuiHandler(
				MCICraft_Redstone.instance, this);
	}

	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world,
			int x, int y, int z) {
		TileEntity entity = world.func_147438_o(x, y, z);
		// If there is no tile entity at the position, no GUI opens; unknown ids also return null.
		if (entity == null)
			return null;

		switch (id) {
		case 0:
			return new ContainerAdvExtender(player.field_71071_by, entity);
		case 1:
			return new ContainerWireless(player.field_71071_by, entity);
		case 2:
			return new Container64Compare(player.field_71071_by, entity);
		case 3:
			return new Container64BlockInfo(player.field_71071_by, entity);
		case 4:
			return new Container64Maths(player.field_71071_by, entity);
		case 5:
			return new Container64Number(player.field_71071_by, entity);
		default:
			return null;
		}
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world,
			int x, int y, int z) {
		// Mirrors the server switch. Each screen constructs its own matching container from the
		// same inventory and tile entity.
		TileEntity entity = world.func_147438_o(x, y, z);
		if (entity == null)
			return null;

		switch (id) {
		case 0:
			return new GUIContainerAdvExtender(player.field_71071_by, entity);
		case 1:
			return new GUIContainerWireless(player.field_71071_by, entity);
		case 2:
			return new GUIContainer64Compare(player.field_71071_by, entity);
		case 3:
			return new GUIContainer64BlockInfo(player.field_71071_by, entity);
		case 4:
			return new GUIContainer64Maths(player.field_71071_by, entity);
		case 5:
			return new GUIContainer64Number(player.field_71071_by, entity);
		default:
			return null;
		}
	}

}
