/*
 * Client screen for a 64-bit maths device: it has one button per EnumMaths operator plus a toggle
 * for when the result is sent. Each frame it draws valueA, the operator name and valueB from the
 * container. Every press sends the button id minus 1 over the general packet, so operator buttons
 * send indices from 0 upward and the toggle sends the operator count. The toggle label is rebuilt
 * only when the container's needsRedstone flag differs from the cached needsRS.
 */
package eltato.mcicraft.redstone.client.gui;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.core.PacketMCI;
import eltato.mcicraft.core.base.client.gui.GUIContainerBase;
import eltato.mcicraft.redstone.blocks.TileRedstone64Maths;
import eltato.mcicraft.redstone.client.container.Container64Maths;

public class GUIContainer64Maths extends GUIContainerBase {
	public GuiButton button;
	/**
	 * Cached copy of the container flag. Starting false matches the toggle's initial "Send on
	 * Input Change" label.
	 */
	public boolean needsRS = false;

	public GUIContainer64Maths(InventoryPlayer invPlayer, TileEntity entity) {
		super(new Container64Maths(invPlayer, entity),
				"textures/gui/r64maths.png");
		this.field_146999_f = 195;
		this.field_147000_g = 140;
		

	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		int x = this.field_147003_i + 10;
		int y = this.field_147009_r + 30 + 16 + 4;

		// Buttons fill rows of eight: index 9 lands in column 1 of row 1, 22 pixels right of and
		// below the first button. Ids start at 1 so that id minus 1 gives back the index.
		for (int i = 0; i < TileRedstone64Maths.EnumMaths.values().length; i++) {
			this.field_146292_n.add(new GuiButton(i + 1, x
					+ (22 * (i % 8)), y + (22 * (i / 8)), 20, 20,
					TileRedstone64Maths.EnumMaths.names[i]));
		}
		// The toggle's id is one past the last operator button, so with N operators it sends N. It
		// is placed 54 pixels below the first row, which clears two operator rows.
		button = new GuiButton(TileRedstone64Maths.EnumMaths.values().length + 1, x, y + 44
				+ 10, 175, 20, "Send on Input Change");
		this.field_146292_n.add(button);

	}

	@Override
	protected void func_146284_a(GuiButton guibutton) {
		Container64Maths Cont = (Container64Maths) Container;

		// There is no switch on the id: every button, the toggle included, sends id - 1.
		PacketMCI.sendGeneral(Cont.xCoord, Cont.yCoord,
				Cont.zCoord, (short) (byte) (guibutton.field_146127_k - 1));

	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY);
		Container64Maths Cont = (Container64Maths) Container;
		if (this.needsRS != Cont.needsRedstone) {
			this.needsRS = Cont.needsRedstone;
			if (needsRS)
				button.field_146126_j = "Send on Redstone Signal";
			else
				button.field_146126_j = "Send on Input Change";
		}

		drawString(6, 6, "valueA: ", "" + Cont.valueA, 4210752, 6710886);
		// operator indexes the names array directly, so it has to be a valid operator index.
		drawString(6, 20, "Mode: ", TileRedstone64Maths.EnumMaths.names[Cont.operator], 4210752,
				6710886);
		drawString(6, 34, "valueB: ", "" + Cont.valueB, 4210752, 6710886);

		ResetColour();

		BeginBlend();
		field_146297_k.field_71446_o.func_110577_a(texture);
		field_146297_k.field_71446_o.func_110577_a(blockstexture);
		drawElements();
		EndBlend();

		GUIRenderEnd();
	}

	@Override
	public String GetToolTip() {
		return super.GetToolTip();
	}

}
