/*
 * Client-side container for the number screen that rebuilds a block position and a 64-bit number
 * from ten int slots. Each slot update is stored, then every field is recomputed from the whole
 * array, so fields hold partial values until all ten slots have arrived.
 */
package eltato.mcicraft.redstone.client.container;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.client.container.ContainerBaseInventory;

/**
 * Container for the number screen: the position and the number, as TileRedstone64Number sends
 * them.
 */
public class Container64Number extends ContainerBaseInventory {
	/**
	 * Slots 0 to 5 are x, y, z as pairs for MCICraft.mergeInt; slots 6 to 9 form the long as two
	 * such pairs; an id outside 0 to 9 throws.
	 */
	private final int[] bars = new int[10];
	public int xCoord;
	public int yCoord;
	public int zCoord;
	public long value;

	public Container64Number(InventoryPlayer invPlayer, TileEntity entity) {
		super(invPlayer, entity);
	}

	public void func_75137_b(int id, int data) {
		bars[id] = data;
		xCoord = MCICraft.mergeInt(bars[0], bars[1]);
		yCoord = MCICraft.mergeInt(bars[2], bars[3]);
		zCoord = MCICraft.mergeInt(bars[4], bars[5]);
		value = MCICraft.mergeLong(MCICraft.mergeInt(bars[6], bars[7]), MCICraft.mergeInt(bars[8], bars[9]));
	}
}
