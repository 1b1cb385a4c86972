/*
 * Client screen for a settable 64-bit number. A field takes text, and Update parses it into a
 * long, writes that number back into the field and sends it for the block's position in a 64-bit
 * packet. Each draw shows the container's current value, so the display follows the container
 * rather than what was typed.
 */
package eltato.mcicraft.redstone.client.gui;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.PacketMCI64;
import eltato.mcicraft.core.base.client.gui.GUIContainerBase;
import eltato.mcicraft.core.client.gui.GuiNumberField;
import eltato.mcicraft.redstone.client.container.Container64Number;

public class GUIContainer64Number extends GUIContainerBase {
	public GuiNumberField Input;

	public GUIContainer64Number(InventoryPlayer invPlayer, TileEntity entity) {
		super(new Container64Number(invPlayer, entity),
				"textures/gui/r64number.png");
		this.field_146999_f = 170;
		this.field_147000_g = 70;
		
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();

		field_146292_n.add(new GuiButton(1, this.field_147003_i + 10, this.field_147009_r
				+ 16 + 4 + 22, 150, 20, "Update"));
		Input = new GuiNumberField(field_146289_q, 10, 21, 150, 18, "Number");
		Input.func_146195_b(true);

		mcguiList.add(Input);
	}

	@Override
	protected void func_146284_a(GuiButton guibutton) {
		switch (guibutton.field_146127_k) {
		case 1:
			// update
			Container64Number Cont = (Container64Number) Container;
			// Writing the parsed value back puts the number that is actually sent in the field,
			// replacing any text that StringToLong reads differently from how it was typed.
			long value = MCICraft.StringToLong(Input.func_146179_b());
			Input.func_146180_a(value + "");
			// A trailing byte of 0 goes with every update, since this screen has no other mode to
			// send.
			PacketMCI64.sendGeneral(Cont.xCoord, Cont.yCoord,
					Cont.zCoord, value, (byte) 0);
			break;

		}

	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY);
		Container64Number Cont = (Container64Number) Container;

		// Read from the container on every frame, not from the input field.
		drawString(6, 6, "Current: ", "" + Cont.value, 4210752, 6710886);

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
