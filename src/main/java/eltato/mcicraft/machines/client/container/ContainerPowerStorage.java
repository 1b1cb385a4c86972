package eltato.mcicraft.machines.client.container;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.client.container.ContainerBaseInventory;
import eltato.mcicraft.machines.blocks.TilePowerStorage;

/**
 * Container for a power storage: it has no slots, only each face's mode (bars 0 to 5, in render
 * order) and the stored energy (bars 6 and 7) its tile sends.
 */
public class ContainerPowerStorage extends ContainerBaseInventory {
	/**
	 * Bars 0-5 are face modes and 6-7 the energy bits.
	 */
	private final int[] bars = new int[8];
	public byte[] inout = new byte[6];
	public float storedEnergy;

	public ContainerPowerStorage(InventoryPlayer invPlayer, TileEntity entity) {
		super(invPlayer, entity);
		if (entity instanceof TilePowerStorage == false) {
			throw new IllegalArgumentException(
					"ContainerPowerStorage needs a TilePowerStorage as its entity");
		}
	}

	public void func_75137_b(int id, int data) {
		if (id < 0 || id >= bars.length) {
			return;
		}
		bars[id] = data;
		if (id < 6) {
			// A mode is sent whole in one bar, so a byte cast is enough.
			inout[id] = (byte) data;
		}
		storedEnergy = Float.intBitsToFloat(MCICraft.mergeInt(bars[6], bars[7]));
	}
}
