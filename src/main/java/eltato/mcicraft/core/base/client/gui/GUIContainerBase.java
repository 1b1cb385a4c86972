package eltato.mcicraft.core.base.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.inventory.Container;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

import eltato.mcicraft.core.client.gui.GuiNumberField;

/**
 * Base screen: draws its texture (assets/mcicraft/<path>) as the background, and keeps the number
 * fields in mcguiList, passing them keys and clicks. Field positions are relative to the GUI, as in
 * the foreground layer.
 */
public class GUIContainerBase extends GuiContainer {
    public Container Container;
    public ResourceLocation texture;
    public ResourceLocation blockstexture = TextureMap.field_110575_b;
    public List<GuiNumberField> mcguiList = new ArrayList<GuiNumberField>();

    public GUIContainerBase(Container container, String texturePath) {
        super(container);
        this.Container = container;
        // The path is inside the mcicraft domain: "textures/gui/a.png" resolves to
        // assets/mcicraft/textures/gui/a.png.
        this.texture = new ResourceLocation("mcicraft", texturePath);
    }

    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        // This runs again whenever the screen is resized, so a subclass must add its fields after
        // calling super.
        mcguiList.clear();
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        // Resets the colour so that a tint left by earlier drawing does not colour the background.
        ResetColour();
        field_146297_k.field_71446_o.func_110577_a(texture);
        // Drawn from the texture's top-left corner, at the size of the GUI.
        func_73729_b(field_147003_i, field_147009_r, 0, 0, field_146999_f, field_147000_g);
    }

    @Override
    protected void func_73869_a(char c, int key) {
        // The first field that takes the key stops it. Otherwise the key goes to the screen, where
        // Escape closes it.
        for (GuiNumberField field : mcguiList) {
            if (field.func_146201_a(c, key)) {
                return;
            }
        }
        super.func_73869_a(c, key);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int button) {
        super.func_73864_a(mouseX, mouseY, button);
        for (GuiNumberField field : mcguiList) {
            // Each field receives the click relative to the GUI, matching its stored position.
            field.func_146192_a(mouseX - field_147003_i, mouseY - field_147009_r, button);
        }
    }

    /**
     * Draws each number field, with its label while it is empty.
     */
    public void drawElements() {
        // Meant for the foreground layer, where positions are relative to the GUI.
        for (GuiNumberField field : mcguiList) {
            field.func_146194_f();
            if (field.func_146179_b().isEmpty()) {
                drawInputText(field.dString, field.field_146209_f, field.field_146210_g);
            }
        }
    }

    protected void drawInputText(String text, int xpos, int ypos) {
        // The label sits 4 pixels across and 5 down inside the field.
        this.field_146289_q.func_78276_b(text, xpos + 4, ypos + 5, 4210752);
    }

    /**
     * Draws a label in the first colour followed by its value in the second.
     */
    public void drawString(int x, int y, String label, String value, int labelColour, int valueColour) {
        this.field_146289_q.func_78276_b(label, x, y, labelColour);
        // The value starts where the label's width ends.
        this.field_146289_q.func_78276_b(value, x + this.field_146289_q.func_78256_a(label), y, valueColour);
    }

    public String GetToolTip() {
        // An empty string means no tooltip; subclasses return their own.
        return "";
    }

    public void ResetColour() {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
    }

    public void BeginBlend() {
        GL11.glEnable(GL11.GL_BLEND);
        // Standard alpha blending; pair it with EndBlend.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
    }

    public void EndBlend() {
        GL11.glDisable(GL11.GL_BLEND);
    }

    /**
     * Ends the foreground: draws the tooltip, if there is one, under the GUI.
     */
    public void GUIRenderEnd() {
        String tip = GetToolTip();
        if (tip != null && !tip.isEmpty()) {
            // Drawn 4 pixels below the bottom edge of the GUI.
            this.field_146289_q.func_78276_b(tip, 0, this.field_147000_g + 4, 16777215);
        }
    }
}
