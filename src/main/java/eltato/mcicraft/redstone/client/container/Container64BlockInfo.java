package eltato.mcicraft.redstone.client.container;

import java.util.ArrayList;

import net.minecraft.block.Block;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.client.container.ContainerBaseInventory;

/**
 * Container for the block info screen: the position, the target's position and the chosen reading
 * id, as TileRedstone64BlockInfo sends them. The screen fills block and blockStrings.
 */
public class Container64BlockInfo extends ContainerBaseInventory {
	/**
	 * One entry per slot sent by TileRedstone64BlockInfo: slots 0-11 hold the position halves and
	 * slot 12 the reading id.
	 */
	private final int[] bars = new int[13];
	public int xCoord;
	public int yCoord;
	public int zCoord;
	public int Bx;
	public int By;
	public int Bz;
	public short id;
	public Block block;
	public ArrayList blockStrings;

	public Container64BlockInfo(InventoryPlayer invPlayer, TileEntity entity) {
		super(invPlayer, entity);
	}

	/**
	 * All fields are rebuilt on each slot update, so a position is only right once both of its
	 * halves have arrived.
	 */
	public void func_75137_b(int id, int data) {
		// id must be 0 to 12.
		bars[id] = data;
		xCoord = MCICraft.mergeInt(bars[0], bars[1]);
		yCoord = MCICraft.mergeInt(bars[2], bars[3]);
		zCoord = MCICraft.mergeInt(bars[4], bars[5]);
		Bx = MCICraft.mergeInt(bars[6], bars[7]);
		By = MCICraft.mergeInt(bars[8], bars[9]);
		Bz = MCICraft.mergeInt(bars[10], bars[11]);
		this.id = (short) bars[12];
	}
}
