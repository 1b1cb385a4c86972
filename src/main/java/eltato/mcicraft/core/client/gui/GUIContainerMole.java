package eltato.mcicraft.core.client.gui;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.core.PacketMCI;
import eltato.mcicraft.core.base.client.gui.GUIContainerBase;
import eltato.mcicraft.core.client.container.ContainerMole;

/**
 * Mole screen: shows its state and switches it on or off, sets when it stops and how far it goes.
 * Each button's id is the progress-bar id of the value it sets, and the packet carries that id in
 * its high byte and the new value in its low byte, which the mole block takes apart.
 */
public class GUIContainerMole extends GUIContainerBase {
    public static final String[] distances = {"60", "120", "240"};

    public GUIContainerMole(InventoryPlayer invPlayer, TileEntity entity) {
        super(new ContainerMole(invPlayer, entity), "textures/gui/mole.png");
        // The screen is 176 wide and 222 high, and the buttons sit past it at x 180.
        this.field_146999_f = 176;
        this.field_147000_g = 222;
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();

        // Button ids match the bar ids of the values they set: 2, 9, 10 and 11.
        field_146292_n.add(new GuiButton(2, this.field_147003_i + 180, this.field_147009_r + 4, 100, 20, "On / Off"));
        field_146292_n.add(new GuiButton(9, this.field_147003_i + 180, this.field_147009_r + 26, 100, 20, "Stop When Full"));
        field_146292_n.add(new GuiButton(10, this.field_147003_i + 180, this.field_147009_r + 48, 100, 20, "Stop At Lava"));
        field_146292_n.add(new GuiButton(11, this.field_147003_i + 180, this.field_147009_r + 70, 100, 20, "Distance"));
    }

    @Override
    protected void func_146284_a(GuiButton guibutton) {
        ContainerMole Cont = (ContainerMole) Container;
        int value;
        switch (guibutton.field_146127_k) {
        case 2:
            // A toggle sends the opposite of the last value received from the tile.
            value = Cont.isOn ? 0 : 1;
            break;
        case 9:
            value = Cont.stopWhenFull ? 0 : 1;
            break;
        case 10:
            value = Cont.stopAtLava ? 0 : 1;
            break;
        case 11:
            // The distance cycles 0, 1, 2 and back to 0.
            value = (Cont.distance + 1) % distances.length;
            break;
        // An unknown button sends nothing.
        default:
            return;
        }
        // Coordinates come from bars 3 to 8, so they read 0 until those arrive. For example,
        // Distance set to 2 is 11 << 8 | 2 = 2818.
        PacketMCI.sendGeneral(Cont.xCoord, Cont.yCoord, Cont.zCoord, (short) (guibutton.field_146127_k << 8 | value));
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        super.func_146979_b(mouseX, mouseY);
        ContainerMole Cont = (ContainerMole) Container;

        drawString(8, 6, "Fuel: ", "" + Cont.fuel, 4210752, 6710886);
        drawString(70, 6, "", Cont.isOn ? "On" : "Off", 4210752, 6710886);
        // Shows the distance label from distances, then the progress bar in brackets.
        drawString(180, 96, "Distance: ", distances[Cont.distance] + " (" + Cont.progress + ")", 4210752, 6710886);
        drawString(180, 108, "Stop When Full: ", Cont.stopWhenFull ? "Yes" : "No", 4210752, 6710886);
        drawString(180, 120, "Stop At Lava: ", Cont.stopAtLava ? "Yes" : "No", 4210752, 6710886);

        ResetColour();

        GUIRenderEnd();
    }
}
