/*
 * Client screen for a block-info device: one wide button shows one of the info strings offered by
 * a target block, and a click asks for the next string. The draw pass looks up the target block at
 * the container's Bx, By, Bz once, caches the block and its strings on the container, and relabels
 * the button only when the container's id differs from the last one shown. A click sends only the
 * next index and leaves Cont.id as it is, so the label changes only once the container's id
 * changes.
 */
package eltato.mcicraft.redstone.client.gui;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.api.interfaces.v2.IMCIBlockInfo;
import eltato.mcicraft.core.PacketMCI;
import eltato.mcicraft.core.base.client.gui.GUIContainerBase;
import eltato.mcicraft.redstone.client.container.Container64BlockInfo;

public class GUIContainer64BlockInfo extends GUIContainerBase {
	public GuiButton button;
	/**
	 * Index last written into the button label. -1 means nothing is shown, so the first valid id
	 * forces a relabel.
	 */
	protected short cid = -1;

	public GUIContainer64BlockInfo(InventoryPlayer invPlayer, TileEntity entity) {
		super(new Container64BlockInfo(invPlayer, entity),
				"textures/gui/r64blockinfo.png");
		this.field_146999_f = 200;
		this.field_147000_g = 40;
		

	}

	@Override
	public void func_73866_w_() {
		super.func_73866_w_();
		button = new GuiButton(1, this.field_147003_i + 10, this.field_147009_r + 10, 180,
				20, "No Information");
		this.field_146292_n.add(button);

	}

	@Override
	protected void func_146284_a(GuiButton guibutton) {
		Container64BlockInfo Cont = (Container64BlockInfo) Container;
		switch (guibutton.field_146127_k) {
		case 1:
			// With no strings there is nothing to cycle through, so the click sends nothing.
			if (Cont.blockStrings == null || Cont.blockStrings.size() <= 0)
				return;
			// Wraps back to 0 after the last string. With 3 strings and id 2, nextId is 3, which
			// resets to 0.
			short nextId = (short) (Cont.id + 1);
			if (nextId >= Cont.blockStrings.size()) nextId = 0;
			PacketMCI.sendGeneral(Cont.xCoord, Cont.yCoord,
					Cont.zCoord, nextId);
			break;
		}

	}

	static final String[] cm = { "Equal To", "Greater Then", "Greater or Equal To",
			"Less Then", "Less Then or Equal To", "Not Equal" };

	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		super.func_146979_b(mouseX, mouseY);
		Container64BlockInfo Cont = (Container64BlockInfo) Container;

		// The block and its strings are resolved only while the block is still null, and later
		// draws reuse the cached list. If the block does not implement IMCIBlockInfo, blockStrings
		// stays null and the button keeps "No Information".
		if (Cont.block == null) {
			Cont.block = field_146297_k.field_71441_e.func_147439_a(Cont.Bx, Cont.By,
					Cont.Bz);
			if (Cont.block != null && Cont.block instanceof IMCIBlockInfo) {
				Cont.blockStrings = ((IMCIBlockInfo) Cont.block)
						.getMCIInfoStrings();					
			}
		}
		if (Cont.blockStrings != null && Cont.blockStrings.size() > 0 && cid != Cont.id){
			// An out-of-range id shows ERROR and resets cid to -1. For example, 2 strings with id
			// 5 show ERROR, and a later valid id still gets relabelled.
			if (Cont.id >= 0 && Cont.id < Cont.blockStrings.size()){
				button.field_146126_j = "OUTPUT: " + Cont.blockStrings.get(Cont.id);
				cid = Cont.id;
			} else {
				button.field_146126_j = "ERROR";
				cid = -1;
			}
		}
		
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
