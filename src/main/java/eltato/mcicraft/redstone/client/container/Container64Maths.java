package eltato.mcicraft.redstone.client.container;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.client.container.ContainerBaseInventory;

/**
 * Container for the maths screen: the position, both inputs, the operation (the tile's operation)
 * and whether it waits for redstone, as TileRedstone64Maths sends them.
 */
public class Container64Maths extends ContainerBaseInventory {
	private final int[] bars = new int[16];
	public int xCoord;
	public int yCoord;
	public int zCoord;
	public long valueA;
	public long valueB;
	public int operator;
	public boolean needsRedstone;

	public Container64Maths(InventoryPlayer invPlayer, TileEntity entity) {
		super(invPlayer, entity);
	}

	/**
	 * Each update stores one slot and rebuilds every field. Missing slots read as 0 until they
	 * arrive, and an id outside 0..15 throws.
	 */
	public void func_75137_b(int id, int data) {
		bars[id] = data;
		xCoord = MCICraft.mergeInt(bars[0], bars[1]);
		yCoord = MCICraft.mergeInt(bars[2], bars[3]);
		zCoord = MCICraft.mergeInt(bars[4], bars[5]);
		valueA = MCICraft.mergeLong(MCICraft.mergeInt(bars[6], bars[7]), MCICraft.mergeInt(bars[8], bars[9]));
		valueB = MCICraft.mergeLong(MCICraft.mergeInt(bars[10], bars[11]), MCICraft.mergeInt(bars[12], bars[13]));
		// Taken raw, unlike the compare mode, so any high bits stay in the value.
		operator = bars[14];
		// Only exactly 1 counts as true; any other value reads false.
		needsRedstone = bars[15] == 1;
	}
}
