/*
 * Client screen for a wireless link. Three number fields take the target X, Y and Z, Link sends
 * them together with the block's own position in an XYZ packet, and a second button switches the
 * block between input and output. Each draw shows the block's position and its current target from
 * the container, and relabels the switch when the container's isInput flag differs from the cached
 * one. The switch sends the opposite of the container's current flag, so its label changes only
 * once the container reports the new mode.
 */
package eltato.mcicraft.redstone.client.gui;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.PacketMCI;
import eltato.mcicraft.core.PacketMCI_XYZ;
import eltato.mcicraft.core.base.client.gui.GUIContainerBase;
import eltato.mcicraft.core.client.gui.GuiNumberField;
import eltato.mcicraft.redstone.client.container.ContainerWireless;

public class GUIContainerWireless extends GUIContainerBase {
	public GuiNumberField InputX;
	public GuiNumberField InputY;
	public GuiNumberField InputZ;
	public GuiButton ioswitch;
	/**
	 * Starts true to match the initial "Switch to Output" label.
	 */
	public boolean isInput = true;

	public GUIContainerWireless(InventoryPlayer invPlayer, TileEntity entity) {
		super(new ContainerWireless(invPlayer, entity),
				"textures/gui/wireless.png");
		this.field_146999_f = 180;
		this.field_147000_g = 100;
		
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		
		field_146292_n.add(new GuiButton(1, this.field_147003_i + 54, this.field_147009_r
				+ 16 + 4 + 10, 100, 20, "Link"));

		ioswitch = new GuiButton(2, this.field_147003_i + 54,
				this.field_147009_r + 16 + 4 + 10 + 22, 100, 20, "Switch to Output");
		field_146292_n.add(ioswitch);

		InputX = new GuiNumberField(field_146289_q, 10, 31, 40, 18, "X");
		InputY = new GuiNumberField(field_146289_q, 10, 51, 40, 18, "Y");
		InputZ = new GuiNumberField(field_146289_q, 10, 71, 40, 18, "Z");

		InputX.func_146195_b(true);

		mcguiList.add(InputX);
		mcguiList.add(InputY);
		mcguiList.add(InputZ);
	}

	@Override
	protected void func_146284_a(GuiButton guibutton) {
		ContainerWireless Cont = (ContainerWireless) Container;
		switch (guibutton.field_146127_k) {
		case 1:
			// Each coordinate is parsed separately with StringToInt. The Target line is drawn from
			// the container, not from these fields.
			PacketMCI_XYZ.send(Cont.xCoord, Cont.yCoord,
					Cont.zCoord, MCICraft.StringToInt(InputX.func_146179_b()),
					MCICraft.StringToInt(InputY.func_146179_b()),
					MCICraft.StringToInt(InputZ.func_146179_b()));
			break;
		case 2:
			// Sends BoolToInt of the opposite of the container's current mode, cast to a short.
			PacketMCI.sendGeneral(Cont.xCoord, Cont.yCoord,
					Cont.zCoord, (short) MCICraft.BoolToInt(!Cont.isInput));
			break;

		}

	}

	/**
	 * Draws text offset 4 pixels right and 5 pixels down from the given point, in a fixed colour.
	 */
	protected void drawInputText(String text, int xpos, int ypos) {
		this.field_146289_q.func_78276_b(text, xpos + 4, ypos + 5, 11171669);

	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY);
		ContainerWireless Cont = (ContainerWireless) Container;
		// The label names the mode that a click would switch to.
		if (Cont.isInput != isInput) {
			isInput = Cont.isInput;
			if (!isInput)
				ioswitch.field_146126_j = "Switch to Input";
			else
				ioswitch.field_146126_j = "Switch to Output";
		}
		String irp = "Pos: (" + Cont.xCoord + " , " + Cont.yCoord + " , "
				+ Cont.zCoord + ")";
		// The block's own position and its target are drawn on rows 10 pixels apart, in different
		// colours.
		this.field_146289_q.func_78276_b(irp, 6, 6, 24831);

		irp = "Target: (" + Cont.TxCoord + " , " + Cont.TyCoord + " , "
				+ Cont.TzCoord + ")";
		this.field_146289_q.func_78276_b(irp, 6, 16, 16777215);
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
