/*
 * Client screen for a 64-bit comparator: each frame it draws the container's current input,
 * comparison mode and compare-to value. Update parses the number field into a long and sends it in
 * a 64-bit packet. Six operator buttons each send a mode index over the general packet. The cm
 * labels and button ids 2 to 7 share one order, so an operator's button id minus 2 is the cm index
 * that names it on the Mode line.
 */
package eltato.mcicraft.redstone.client.gui;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.PacketMCI;
import eltato.mcicraft.core.PacketMCI64;
import eltato.mcicraft.core.base.client.gui.GUIContainerBase;
import eltato.mcicraft.core.client.gui.GuiNumberField;
import eltato.mcicraft.redstone.client.container.Container64Compare;

public class GUIContainer64Compare extends GUIContainerBase {
	public GuiNumberField Input;

	public GUIContainer64Compare(InventoryPlayer invPlayer, TileEntity entity) {
		super(new Container64Compare(invPlayer, entity),"textures/gui/r64compare.png");
		this.field_146999_f = 235;
		this.field_147000_g = 100;
		
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		// Update sits to the right of the number field. The six operator buttons sit in one row
		// below it, each 20 wide and spaced 22 apart.
		field_146292_n.add(new GuiButton(1,
				this.field_147003_i + 54 + 40 + 80,
				this.field_147009_r + 30 + 16 + 4, 50, 20, "Update"));

		field_146292_n.add(new GuiButton(2, this.field_147003_i + 10, this.field_147009_r + 30
				+ 16 + 4 + 22, 20, 20, "=="));
		field_146292_n.add(new GuiButton(3, this.field_147003_i + 10 + 22, this.field_147009_r
				+ 30 + 16 + 4 + 22, 20, 20, ">"));
		field_146292_n.add(new GuiButton(4, this.field_147003_i + 10 + 44, this.field_147009_r
				+ 30 + 16 + 4 + 22, 20, 20, ">="));
		field_146292_n.add(new GuiButton(5, this.field_147003_i + 10 + 66, this.field_147009_r
				+ 30 + 16 + 4 + 22, 20, 20, "<"));
		field_146292_n.add(new GuiButton(6, this.field_147003_i + 10 + 88, this.field_147009_r
				+ 30 + 16 + 4 + 22, 20, 20, "<="));
		field_146292_n.add(new GuiButton(7, this.field_147003_i + 10 + 110,
				this.field_147009_r + 30 + 16 + 4 + 22, 20, 20, "!="));

		Input = new GuiNumberField(field_146289_q, 10, 51, 160, 18,
				"Compare To");
		Input.func_146195_b(true);
		mcguiList.add(Input);
	}

	@Override
	protected void func_146284_a(GuiButton guibutton) {
		Container64Compare Cont = (Container64Compare) Container;
		switch (guibutton.field_146127_k) {
		case 1:
			// update
			long value = MCICraft.StringToLong(Input.func_146179_b());
			// The parsed long is sent with a trailing byte of 0. Unlike the number screen, the
			// field text is not rewritten after parsing.
			PacketMCI64.sendGeneral(Cont.xCoord, Cont.yCoord,
					Cont.zCoord, value, (byte) 0);
			break;

		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
			// Button id minus 2 gives the mode: id 2 (==) sends 0 and id 7 (!=) sends 5, matching
			// the cm entries used when drawing Mode.
			PacketMCI.sendGeneral(Cont.xCoord, Cont.yCoord,
					Cont.zCoord, (short) (byte) (guibutton.field_146127_k - 2));

			break;
		}

	}

	/**
	 * Indexed by the container's comparemode, so comparemode has to stay within 0 to 5 to be
	 * drawn.
	 */
	static final String[] cm = { "== (Equal To)", "> (Greater Then)",
			">= (Greater or Equal To)", "< (Less Then)",
			"<= (Less Then or Equal To)", "!= (Not Equal)" };

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY);
		Container64Compare Cont = (Container64Compare) Container;

		// The three rows are 14 pixels apart, and each pairs a label with its value in two
		// colours.
		drawString(6, 6, "Input: ", "" + Cont.value, 4210752, 6710886);
		drawString(6, 20, "Mode: ", cm[Cont.comparemode], 4210752, 6710886);
		drawString(6, 34, "Compare To: ", "" + Cont.comparevalue, 4210752,
				6710886);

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
