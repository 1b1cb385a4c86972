/*
 * Client screen for an adjustable duration. The user types ticks, or seconds when the container
 * reports showSecs, and Update clamps the result to the container's minTicks..maxTicks range
 * before sending it. The packet type depends on that range: if maxTicks is above Short.MAX_VALUE a
 * long goes out in a 64-bit packet, otherwise a short goes out in the general packet. The field
 * hint and the Current line both follow the container's showSecs flag.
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
import eltato.mcicraft.redstone.client.container.ContainerAdvExtender;

public class GUIContainerAdvExtender extends GUIContainerBase {
	public GuiNumberField Input;
	/**
	 * Cached copy of the container flag, so the field hint is rewritten only when that flag flips.
	 */
	public boolean showSecs = false;

	public GUIContainerAdvExtender(InventoryPlayer invPlayer, TileEntity entity) {
		super(new ContainerAdvExtender(invPlayer, entity),
				"textures/gui/advextender.png");
		this.field_146999_f = 140;
		this.field_147000_g = 70;
		
	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();

		field_146292_n.add(new GuiButton(1, this.field_147003_i + 10, this.field_147009_r
				+ 16 + 4 + 22, 120, 20, "Update"));
		Input = new GuiNumberField(field_146289_q, 10, 21, 120, 18, "Ticks");
		Input.func_146195_b(true);

		mcguiList.add(Input);
	}

	@Override
	protected void func_146284_a(GuiButton guibutton) {
		switch (guibutton.field_146127_k) {
		case 1:
			// update
			long value;
			ContainerAdvExtender Cont = (ContainerAdvExtender) Container;
			// A maximum above 32767 cannot fit in a short, so the long path is taken.
			if (Cont.maxTicks > Short.MAX_VALUE) {
				// 64bit
				value = MCICraft.StringToLong(Input.func_146179_b());

				if (showSecs)
					value = value * MCICraft.MinecraftTicksPerSec;

				// Clamping happens in ticks, after the seconds conversion. Taking 20 ticks per
				// second for the example: 3 seconds becomes 60 ticks, a maxTicks of 40 clamps it
				// to 40, and the field then shows 2.
				value = Math.max(Cont.minTicks,
						Math.min(value, Cont.maxTicks));

				// Seconds are shown using integer division, so at 20 ticks per second a clamped 45
				// ticks displays as 2.
				if (showSecs)
					Input.func_146180_a(value / MCICraft.MinecraftTicksPerSec + "");
				else
					Input.func_146180_a(value + "");

				PacketMCI64.sendGeneral(Cont.xCoord, Cont.yCoord,
						Cont.zCoord, value, (byte) 0);
			} else {
				// 16bit / short, with seconds converted and shown as in the 64-bit case
				value = Math.max(Cont.minTicks, Math.min(
						MCICraft.StringToInt(Input.func_146179_b()) * (showSecs ? MCICraft.MinecraftTicksPerSec : 1),
						(int) Cont.maxTicks));

				// The short path repeats the same clamp and display. maxTicks is at most 32767
				// here, so (short) value keeps its number as long as minTicks is also within short
				// range.
				Input.func_146180_a((showSecs ? value / MCICraft.MinecraftTicksPerSec : value) + "");
				PacketMCI.sendGeneral(Cont.xCoord, Cont.yCoord,
						Cont.zCoord, (short) value);
			}

			break;

		}

	}

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY);
		ContainerAdvExtender Cont = (ContainerAdvExtender) Container;

		if (showSecs != Cont.showSecs) {
			showSecs = Cont.showSecs;
			if (showSecs)
				Input.dString = "Seconds";
			else
				Input.dString = "Ticks";
		}

		// Reads Cont.showSecs directly, so this line switches units in the same frame as the hint.
		drawString(6, 6, "Current: ",
				"" + (Cont.showSecs ? Cont.currticks / MCICraft.MinecraftTicksPerSec : Cont.currticks),
				4210752, 6710886);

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
