/*
 * Draws the electronic furnace screen's text over its slots. The stored energy is labelled with
 * the block's third info string, and a smelting percent is drawn next to each input and output
 * pair from the values the container has merged.
 */
package eltato.mcicraft.machines.client.gui;

import java.util.ArrayList;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.api.interfaces.v2.IMCIBlockInfo;
import eltato.mcicraft.core.base.client.gui.GUIContainerBase;
import eltato.mcicraft.machines.MCICraft_Machines;
import eltato.mcicraft.machines.blocks.TileElectronicFurnace;
import eltato.mcicraft.machines.client.container.ContainerElectronicFurnace;

/**
 * Electronic furnace screen: its three input and output pairs, each pair's progress in percent,
 * and the stored energy under the block's info string.
 */
public class GUIContainerElectronicFurnace extends GUIContainerBase {

	public GUIContainerElectronicFurnace(InventoryPlayer invPlayer,
			TileEntity entity) {
		// The container throws unless the tile is a TileElectronicFurnace, so the casts made later
		// hold.
		super(new ContainerElectronicFurnace(invPlayer, entity),
				"textures/gui/electronicfurnace.png");
		this.field_146999_f = 176;
		this.field_147000_g = 166;
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY);
		ContainerElectronicFurnace Cont = (ContainerElectronicFurnace) Container;
		ArrayList labels = ((IMCIBlockInfo) Cont.tileEntity.func_145838_q())
				.getMCIInfoStrings();

		drawString(8, 6, labels.get(2) + ": ",
				MCICraft_Machines.MJToPowerFormat(Cont.storedEnergy), 4210752,
				6710886);
		for (int i = 0; i < 3; i++) {
			// Multiplying before dividing keeps the integer percent: progress at half of SmeltTime
			// shows 50%. The columns sit 54 px apart, the same spacing as the container's slot
			// pairs.
			drawString(46 + i * 54, 40, "",
					Cont.progress[i] * 100 / TileElectronicFurnace.SmeltTime
							+ "%", 4210752, 6710886);
		}

		ResetColour();

		GUIRenderEnd();
	}
}
