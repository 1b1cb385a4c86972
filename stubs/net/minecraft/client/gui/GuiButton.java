// Stand-in for Minecraft's net.minecraft.client.gui.GuiButton.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui {
    public int field_146127_k;
    public String field_146126_j;
    public int field_146128_h, field_146129_i, field_146120_f, field_146121_g;
    public boolean field_146124_l = true;
    public boolean field_146125_m = true;

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        field_146127_k = id;
        field_146128_h = x;
        field_146129_i = y;
        field_146120_f = width;
        field_146121_g = height;
        field_146126_j = text;
    }

    public boolean func_146116_c(Minecraft mc, int mouseX, int mouseY) {
        return field_146124_l && field_146125_m && mouseX >= field_146128_h && mouseY >= field_146129_i
                && mouseX < field_146128_h + field_146120_f && mouseY < field_146129_i + field_146121_g;
    }

    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        // Minecraft centres the text and tints it when hovered or disabled; here it starts
        // mid-button, one colour.
        if (field_146125_m)
            mc.field_71466_p.func_78276_b(field_146126_j, field_146128_h + field_146120_f / 2, field_146129_i + 6, 0xE0E0E0);
    }
}
