package eltato.mcicraft.machines.client.gui;

import java.util.ArrayList;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.api.interfaces.v2.IMCIBlockInfo;
import eltato.mcicraft.core.PacketMCI;
import eltato.mcicraft.core.base.client.gui.GUIContainerBase;
import eltato.mcicraft.machines.MCICraft_Machines;
import eltato.mcicraft.machines.client.container.ContainerPowerStorage;

/**
 * Power storage screen: shows the stored energy, and a button for each face (its id the face's
 * render-order index) shows that face's mode and steps it to the next: plain, output, input. The
 * packet carries the face in bits 0-2 and the mode in bits 4-5.
 */
public class GUIContainerPowerStorage extends GUIContainerBase {
	/**
	 * This must follow render order, the same as inout, so button i is face i.
	 */
	public static final String[] faces = { "Down", "West", "Up", "East",
			"North", "South" };
	/**
	 * A face's inout value indexes this array.
	 */
	public static final String[] modes = { "Plain", "Output", "Input" };

	public GUIContainerPowerStorage(InventoryPlayer invPlayer, TileEntity entity) {
		super(new ContainerPowerStorage(invPlayer, entity),
				"textures/gui/powerstorage.png");
		this.field_146999_f = 176;
		this.field_147000_g = 96;
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();

		for (int i = 0; i < 6; i++) {
			// Two columns 82 px apart and three rows 24 px apart: button i goes in row i / 2,
			// column i % 2.
			field_146292_n.add(new GuiButton(i, this.field_147003_i + 8 + i % 2
					* 82, this.field_147009_r + 20 + i / 2 * 24, 78, 20,
					faces[i]));
		}
	}

	@Override
	protected void func_146284_a(GuiButton guibutton) {
		ContainerPowerStorage Cont = (ContainerPowerStorage) Container;
		int face = guibutton.field_146127_k;
		// % binds before << and << before |, so this is face | (next mode << 4). For example, face
		// 3 in output gives 3 | 2 << 4 = 35. The shown mode changes only when the tile's bar
		// update comes back.
		PacketMCI.sendGeneral(Cont.tileEntity.field_145851_c,
				Cont.tileEntity.field_145848_d, Cont.tileEntity.field_145849_e,
				(short) (face | (Cont.inout[face] + 1) % modes.length << 4));
	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY);
		ContainerPowerStorage Cont = (ContainerPowerStorage) Container;
		ArrayList labels = ((IMCIBlockInfo) Cont.tileEntity.func_145838_q())
				.getMCIInfoStrings();

		drawString(8, 6, labels.get(0) + ": ",
				MCICraft_Machines.MJToPowerFormat(Cont.storedEnergy), 4210752,
				6710886);
		// Labels are refreshed every frame from the container's synced modes.
		for (int i = 0; i < 6; i++) {
			((GuiButton) field_146292_n.get(i)).field_146126_j = faces[i]
					+ ": " + modes[Cont.inout[i]];
		}

		ResetColour();

		GUIRenderEnd();
	}
}
