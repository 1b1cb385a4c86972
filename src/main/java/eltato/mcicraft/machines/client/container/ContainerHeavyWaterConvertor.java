package eltato.mcicraft.machines.client.container;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.client.container.ContainerBaseInventory;
import eltato.mcicraft.machines.blocks.TileHeavyWaterConvertor;

/**
 * Container for the heavy water convertor: it has no slots, only the water, heavy water and
 * energy levels its tile sends, two bars each.
 */
public class ContainerHeavyWaterConvertor extends ContainerBaseInventory {
	/**
	 * Bars 0-1 are water, 2-3 heavy water and 4-5 energy bits, low half first.
	 */
	private final int[] bars = new int[6];
	public int water;
	public int heavyWater;
	public float storedEnergy;

	public ContainerHeavyWaterConvertor(InventoryPlayer invPlayer,
			TileEntity entity) {
		super(invPlayer, entity);
		if (entity instanceof TileHeavyWaterConvertor == false) {
			throw new IllegalArgumentException(
					"ContainerHeavyWaterConvertor needs a TileHeavyWaterConvertor as its entity");
		}
	}

	public void func_75137_b(int id, int data) {
		if (id < 0 || id >= bars.length) {
			return;
		}
		bars[id] = data;
		// Every update rebuilds all three values, because the halves arrive one at a time.
		water = MCICraft.mergeInt(bars[0], bars[1]);
		heavyWater = MCICraft.mergeInt(bars[2], bars[3]);
		storedEnergy = Float.intBitsToFloat(MCICraft.mergeInt(bars[4], bars[5]));
	}
}
