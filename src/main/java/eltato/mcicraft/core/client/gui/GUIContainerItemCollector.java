/*
 * Item collector screen: two buttons ask the server for a new range, and the label shows the range
 * held in ContainerItemCollector, which changes when the tile sends bar 0. Pressing a button does
 * not change the shown value by itself. The new value appears only after the tile sends the range
 * back to the container.
 */
package eltato.mcicraft.core.client.gui;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.core.PacketMCI;
import eltato.mcicraft.core.base.client.gui.GUIContainerBase;
import eltato.mcicraft.core.client.container.ContainerItemCollector;

/**
 * Item collector screen: lowers or raises the range, 0 to MaxRange. The range is progress bar 0,
 * so the packet's high byte is 0 and its low byte the new range.
 */
public class GUIContainerItemCollector extends GUIContainerBase {
    public static final int MaxRange = 8;

    public GUIContainerItemCollector(InventoryPlayer invPlayer, TileEntity entity) {
        super(new ContainerItemCollector(invPlayer, entity), "textures/gui/itemcollector.png");
        this.field_146999_f = 140;
        this.field_147000_g = 50;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

        // Button ids decide the step: id 1 is "+", and any other id counts as "-".
        field_146292_n.add(new GuiButton(0, this.field_147003_i + 10, this.field_147009_r + 22, 20, 20, "-"));
        field_146292_n.add(new GuiButton(1, this.field_147003_i + 110, this.field_147009_r + 22, 20, 20, "+"));
    }

    @Override
    protected void func_146284_a(GuiButton guibutton) {
        ContainerItemCollector Cont = (ContainerItemCollector) Container;
        // The step is added, then the result is clamped to 0..MaxRange. At 8, "+" gives min(9, 8)
        // = 8, so 8 is sent again; at 0, "-" gives max(-1, 0) = 0.
        int range = Math.max(0, Math.min(Cont.range + (guibutton.field_146127_k == 1 ? 1 : -1), MaxRange));
        // The target is the tile's own coordinates, taken from the container.
        PacketMCI.sendGeneral(Cont.tileEntity.field_145851_c, Cont.tileEntity.field_145848_d, Cont.tileEntity.field_145849_e,
                (short) range);
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        super.func_146979_b(mouseX, mouseY);
        ContainerItemCollector Cont = (ContainerItemCollector) Container;

        drawString(40, 28, "Range: ", "" + Cont.range, 4210752, 6710886);

        ResetColour();

        GUIRenderEnd();
    }
}
