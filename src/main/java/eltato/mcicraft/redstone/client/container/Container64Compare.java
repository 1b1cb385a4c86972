package eltato.mcicraft.redstone.client.container;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.client.container.ContainerBaseInventory;

/**
 * Container for the compare screen: the position, the input value, the value compared against and
 * the mode, as TileRedstone64Compare sends them.
 */
public class Container64Compare extends ContainerBaseInventory {
	private final int[] bars = new int[15];
	public int xCoord;
	public int yCoord;
	public int zCoord;
	public long value;
	public long comparevalue;
	public int comparemode;

	public Container64Compare(InventoryPlayer invPlayer, TileEntity entity) {
		super(invPlayer, entity);
	}

	/**
	 * Each update stores one slot and rebuilds every field, so the fields are whole only once all
	 * 15 slots have arrived. Until then, missing slots read as 0. An id outside 0..14 throws.
	 */
	public void func_75137_b(int id, int data) {
		bars[id] = data;
		xCoord = MCICraft.mergeInt(bars[0], bars[1]);
		yCoord = MCICraft.mergeInt(bars[2], bars[3]);
		zCoord = MCICraft.mergeInt(bars[4], bars[5]);
		value = MCICraft.mergeLong(MCICraft.mergeInt(bars[6], bars[7]), MCICraft.mergeInt(bars[8], bars[9]));
		comparevalue = MCICraft.mergeLong(MCICraft.mergeInt(bars[10], bars[11]), MCICraft.mergeInt(bars[12], bars[13]));
		// The tile adds its on flag at bit 8; the mode is the low byte.
		comparemode = bars[14] & 0xFF;
	}
}
