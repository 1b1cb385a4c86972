package eltato.mcicraft.redstone.client.container;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.client.container.ContainerBaseInventory;
import eltato.mcicraft.redstone.blocks.TileRedstone64Countdown;

/**
 * Container for the extender screen (GUI 0): the position, the tick count and its limits, as
 * TileRedstone64Countdown sends them. A countdown's time is shown in seconds.
 */
public class ContainerAdvExtender extends ContainerBaseInventory {
	private final int[] bars = new int[15];
	public int xCoord;
	public int yCoord;
	public int zCoord;
	public long currticks;
	public int minTicks;
	public long maxTicks;
	public boolean showSecs;

	public ContainerAdvExtender(InventoryPlayer invPlayer, TileEntity entity) {
		super(invPlayer, entity);
		// Fixed once from the tile's type, so later updates never change it.
		showSecs = entity instanceof TileRedstone64Countdown;
	}

	public void func_75137_b(int id, int data) {
		bars[id] = data;
		// The tick count is cut into slots 0, 12, 13 and 14, lowest bits first.
		currticks = MCICraft.mergeLong(MCICraft.mergeInt(bars[0], bars[12]), MCICraft.mergeInt(bars[13], bars[14]));
		// The position starts at slot 1 because slot 0 is the lowest part of the tick count.
		xCoord = MCICraft.mergeInt(bars[1], bars[2]);
		yCoord = MCICraft.mergeInt(bars[3], bars[4]);
		zCoord = MCICraft.mergeInt(bars[5], bars[6]);
		// A single slot, so the minimum is whatever int that slot holds.
		minTicks = bars[7];
		maxTicks = MCICraft.mergeLong(MCICraft.mergeInt(bars[8], bars[9]), MCICraft.mergeInt(bars[10], bars[11]));
	}
}
