/*
 * Client-side container for the wireless screen that rebuilds its own position, a target position
 * and an input flag from thirteen int slots. Each update stores one slot and recomputes every
 * field from the array, so values are only complete once every slot has been sent.
 */
package eltato.mcicraft.redstone.client.container;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.client.container.ContainerBaseInventory;

/**
 * Container for the wireless screen: the position, the target position and whether it is an
 * input, as TileRedstoneWireless sends them.
 */
public class ContainerWireless extends ContainerBaseInventory {
	/**
	 * Slots 0 to 5 are this block's x, y, z and 6 to 11 the target's x, y, z, each as a pair for
	 * MCICraft.mergeInt; slot 12 is the flag.
	 */
	private final int[] bars = new int[13];
	public int xCoord;
	public int yCoord;
	public int zCoord;
	public int TxCoord;
	public int TyCoord;
	public int TzCoord;
	public boolean isInput;

	public ContainerWireless(InventoryPlayer invPlayer, TileEntity entity) {
		super(invPlayer, entity);
	}

	public void func_75137_b(int id, int data) {
		bars[id] = data;
		xCoord = MCICraft.mergeInt(bars[0], bars[1]);
		yCoord = MCICraft.mergeInt(bars[2], bars[3]);
		zCoord = MCICraft.mergeInt(bars[4], bars[5]);
		TxCoord = MCICraft.mergeInt(bars[6], bars[7]);
		TyCoord = MCICraft.mergeInt(bars[8], bars[9]);
		TzCoord = MCICraft.mergeInt(bars[10], bars[11]);
		// Only exactly 1 counts as input; 0 or any other value reads as false.
		isInput = bars[12] == 1;
	}
}
