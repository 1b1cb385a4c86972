package eltato.mcicraft.core.client.gui;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiTextField;

/**
 * A text field for numbers, placed relative to the GUI's top-left corner. It takes digits and a
 * minus sign, and dString is its label.
 */
public class GuiNumberField extends GuiTextField {
    public String dString;

    public GuiNumberField(FontRenderer fontRenderer, int x, int y, int width, int height, String label) {
        super(fontRenderer, x, y, width, height);
        this.dString = label;
    }

    @Override
    public boolean func_146201_a(char c, int key) {
        // Anything else must be a digit or '-'.
        if (c >= ' ' && c != '-' && (c < '0' || c > '9')) {
            return false;
        }
        return super.func_146201_a(c, key);
    }
}
