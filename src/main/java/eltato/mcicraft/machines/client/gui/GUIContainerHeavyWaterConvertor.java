/*
 * Draws the heavy water convertor screen as three text rows: water, heavy water and stored energy.
 * Each row takes its label from the block's info strings by the same index, and its value from the
 * container's merged bars.
 */
package eltato.mcicraft.machines.client.gui;

import java.util.ArrayList;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.api.interfaces.v2.IMCIBlockInfo;
import eltato.mcicraft.core.base.client.gui.GUIContainerBase;
import eltato.mcicraft.machines.MCICraft_Machines;
import eltato.mcicraft.machines.client.container.ContainerHeavyWaterConvertor;

/**
 * Heavy water convertor screen: the water, heavy water and energy levels under the block's info
 * strings.
 */
public class GUIContainerHeavyWaterConvertor extends GUIContainerBase {

	public GUIContainerHeavyWaterConvertor(InventoryPlayer invPlayer,
			TileEntity entity) {
		super(new ContainerHeavyWaterConvertor(invPlayer, entity),
				"textures/gui/heavywaterconvertor.png");
		this.field_146999_f = 176;
		// The screen is only 50 px tall because the container has no slots, only the three rows of
		// text.
		this.field_147000_g = 50;
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY);
		ContainerHeavyWaterConvertor Cont = (ContainerHeavyWaterConvertor) Container;
		ArrayList labels = ((IMCIBlockInfo) Cont.tileEntity.func_145838_q())
				.getMCIInfoStrings();
		// This order must match the info strings' order, because row i is paired with label i.
		String[] values = { "" + Cont.water, "" + Cont.heavyWater,
				MCICraft_Machines.MJToPowerFormat(Cont.storedEnergy) };

		for (int i = 0; i < values.length; i++) {
			// Rows are 10 px apart starting at y 6, so the three rows land at 6, 16 and 26.
			drawString(8, 6 + i * 10, labels.get(i) + ": ", values[i],
					4210752, 6710886);
		}

		ResetColour();

		GUIRenderEnd();
	}
}
