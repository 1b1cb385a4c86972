/*
 * Builds the object each side needs when a machine GUI opens: the server gets a container and the
 * client gets the matching screen, both made from the player's inventory and the tile entity at x,
 * y, z. The same id picks the container in one switch and the screen in the other, so the two
 * switches must stay in step. Neither method checks the tile's class, so the id alone decides what
 * wraps it.
 */
package eltato.mcicraft.machines.client.gui;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import eltato.mcicraft.machines.MCICraft_Machines;
import eltato.mcicraft.machines.client.container.ContainerElectronicFurnace;
import eltato.mcicraft.machines.client.container.ContainerHeavyWaterConvertor;
import eltato.mcicraft.machines.client.container.ContainerPowerStorage;
import eltato.mcicraft.machines.client.container.ContainerReactor;

/**
 * Maps the machines GUI ids to server containers and client screens: 0 power storage, 1 reactor, 2
 * electronic furnace, 3 heavy water convertor. Constructing the handler registers it, so it is
 * created once.
 */
public class GUIHandler implements IGuiHandler {

	/**
	 * Registering under the machines mod instance means openGui calls made with that instance
	 * reach this handler.
	 */
	public GUIHandler() {
		NetworkRegistry.INSTANCE.registerGuiHandler(MCICraft_Machines.instance,
				this);
	}

	@Override
	public Object getServerGuiElement(int id, EntityPlayer player, World world,
			int x, int y, int z) {
		// A position with no tile gives null on both sides, so nothing is built for a block
		// without one.
		TileEntity entity = world.func_147438_o(x, y, z);
		if (entity == null)
			return null;

		// An id outside 0-3 falls to default and returns null.
		switch (id) {
		case 0:
			return new ContainerPowerStorage(player.field_71071_by, entity);
		case 1:
			return new ContainerReactor(player.field_71071_by, entity);
		case 2:
			return new ContainerElectronicFurnace(player.field_71071_by, entity);
		case 3:
			return new ContainerHeavyWaterConvertor(player.field_71071_by,
					entity);
		default:
			return null;
		}
	}

	@Override
	public Object getClientGuiElement(int id, EntityPlayer player, World world,
			int x, int y, int z) {
		TileEntity entity = world.func_147438_o(x, y, z);
		if (entity == null)
			return null;

		// Same id order as the server switch, so each screen matches the container built for it.
		switch (id) {
		case 0:
			return new GUIContainerPowerStorage(player.field_71071_by, entity);
		case 1:
			return new GUIContainerReactor(player.field_71071_by, entity);
		case 2:
			return new GUIContainerElectronicFurnace(player.field_71071_by,
					entity);
		case 3:
			return new GUIContainerHeavyWaterConvertor(player.field_71071_by,
					entity);
		default:
			return null;
		}
	}
}
