// Stand-in for Minecraft's net.minecraft.client.gui.GuiTextField: a one-line text box that takes
// keys while focused and is focused by a click inside it.
package net.minecraft.client.gui;

public class GuiTextField extends Gui {
    private final FontRenderer font;
    public int field_146209_f, field_146210_g, field_146218_h, field_146219_i;
    private String text = "";
    private boolean focused;

    public GuiTextField(FontRenderer font, int x, int y, int width, int height) {
        this.font = font;
        field_146209_f = x;
        field_146210_g = y;
        field_146218_h = width;
        field_146219_i = height;
    }

    public String func_146179_b() {
        return text;
    }

    public void func_146180_a(String text) {
        this.text = text;
    }

    public void func_146195_b(boolean focused) {
        this.focused = focused;
    }

    /** Key 14 is backspace. */
    public boolean func_146201_a(char c, int key) {
        if (!focused)
            return false;
        if (key == 14) {
            if (!text.isEmpty())
                text = text.substring(0, text.length() - 1);
            return true;
        }
        // Minecraft also rejects the section sign, inserts at the cursor and caps text at 32
        // characters by default; here any other printable character is appended.
        if (c < ' ' || c == 127)
            return false;
        text += c;
        return true;
    }

    public void func_146192_a(int mouseX, int mouseY, int button) {
        focused = mouseX >= field_146209_f && mouseX < field_146209_f + field_146218_h && mouseY >= field_146210_g
                && mouseY < field_146210_g + field_146219_i;
    }

    public void func_146194_f() {
        font.func_78276_b(text, field_146209_f + 4, field_146210_g + (field_146219_i - 8) / 2, 0xE0E0E0);
    }
}
