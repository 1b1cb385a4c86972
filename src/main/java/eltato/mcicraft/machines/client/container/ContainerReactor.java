package eltato.mcicraft.machines.client.container;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.client.container.ContainerBaseInventory;
import eltato.mcicraft.machines.blocks.TileReactor;

/**
 * Container for the reactor's uranium and plutonium slots and the player's inventory, and the
 * water, heavy water, fuel and energy levels its tile sends, two bars each.
 */
public class ContainerReactor extends ContainerBaseInventory {
	private final int[] bars = new int[8];
	public int water;
	public int heavyWater;
	public int fuel;
	public float storedEnergy;

	public ContainerReactor(InventoryPlayer invPlayer, TileEntity entity) {
		super(invPlayer, entity);
		if (entity instanceof TileReactor == false) {
			throw new IllegalArgumentException(
					"ContainerReactor needs a TileReactor as its entity");
		}

		AddPlayerInventory(invPlayer);

		// Uranium is on the left and plutonium on the right; the slot ids match the tile's.
		func_75146_a(new Slot((TileReactor) entity, 0, 56, 35));
		func_75146_a(new Slot((TileReactor) entity, 1, 116, 35));
	}

	public void func_75137_b(int id, int data) {
		if (id < 0 || id >= bars.length) {
			return;
		}
		bars[id] = data;
		// Bars 0-7 hold four values, two halves each, rebuilt on every update.
		water = MCICraft.mergeInt(bars[0], bars[1]);
		heavyWater = MCICraft.mergeInt(bars[2], bars[3]);
		fuel = MCICraft.mergeInt(bars[4], bars[5]);
		storedEnergy = Float.intBitsToFloat(MCICraft.mergeInt(bars[6], bars[7]));
	}
}
