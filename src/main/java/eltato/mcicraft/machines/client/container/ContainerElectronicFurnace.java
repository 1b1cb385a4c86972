package eltato.mcicraft.machines.client.container;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.client.container.ContainerBaseInventory;
import eltato.mcicraft.machines.blocks.TileElectronicFurnace;

/**
 * Container for the electronic furnace's three input and output pairs, each input above its
 * output, and the player's inventory; with the smelting progresses (bars 0 to 2) and the stored
 * energy (bars 3 and 4) its tile sends.
 */
public class ContainerElectronicFurnace extends ContainerBaseInventory {
	/**
	 * Holds the raw bar values by id. Energy needs both halves, so it is rebuilt from this on
	 * every update.
	 */
	private final int[] bars = new int[5];
	public int[] progress = new int[3];
	public float storedEnergy;

	public ContainerElectronicFurnace(InventoryPlayer invPlayer,
			TileEntity entity) {
		super(invPlayer, entity);
		if (entity instanceof TileElectronicFurnace == false) {
			throw new IllegalArgumentException(
					"ContainerElectronicFurnace needs a TileElectronicFurnace as its entity");
		}

		AddPlayerInventory(invPlayer);

		for (int i = 0; i < 6; i++) {
			// Slots come in pairs, 54 px apart: even ids are inputs at y 17 and odd ids outputs at
			// y 53. Slot 3 sits at x 80, y 53.
			func_75146_a(new Slot((TileElectronicFurnace) entity, i,
					26 + i / 2 * 54, 17 + i % 2 * 36));
		}
	}

	public void func_75137_b(int id, int data) {
		// Unknown bar ids are ignored.
		if (id < 0 || id >= bars.length) {
			return;
		}
		bars[id] = data;
		if (id < 3) {
			progress[id] = data;
		}
		// Until both halves arrive, the energy may mix a new half with an old one.
		storedEnergy = Float.intBitsToFloat(MCICraft.mergeInt(bars[3], bars[4]));
	}
}
