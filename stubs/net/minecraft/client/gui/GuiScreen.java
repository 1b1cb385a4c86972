// Stand-in for Minecraft's net.minecraft.client.gui.GuiScreen. pressKey, click and pressButton stand
// in for the keyboard and mouse a player uses.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public int field_146294_l, field_146295_m;
    protected List field_146292_n = new ArrayList();
    protected FontRenderer field_146289_q;

    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146289_q = mc.field_71466_p;
        field_146294_l = width;
        field_146295_m = height;
        field_146292_n.clear();
        func_73866_w_();
    }

    public void func_73866_w_() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (Object button : field_146292_n)
            ((GuiButton) button).func_146112_a(field_146297_k, mouseX, mouseY);
    }

    /** Key 1 is escape, which closes the screen. */
    protected void func_73869_a(char c, int key) {
        // Minecraft also hands the mouse back to the game; this stub only closes the screen.
        if (key == 1)
            field_146297_k.func_147108_a(null);
    }

    protected void func_73864_a(int mouseX, int mouseY, int button) {
        if (button != 0)
            return;
        // Unlike Minecraft, no click sound plays before the button's action.
        for (Object b : new ArrayList<Object>(field_146292_n))
            if (((GuiButton) b).func_146116_c(field_146297_k, mouseX, mouseY))
                func_146284_a((GuiButton) b);
    }

    protected void func_146284_a(GuiButton button) {
    }

    public void func_146281_b() {
    }

    public List<GuiButton> getButtons() {
        return field_146292_n;
    }

    public void pressKey(char c, int key) {
        func_73869_a(c, key);
    }

    public void click(int mouseX, int mouseY) {
        func_73864_a(mouseX, mouseY, 0);
    }

    /** Clicks the middle of the button with this id. */
    public void pressButton(int id) {
        for (GuiButton b : getButtons())
            if (b.field_146127_k == id) {
                click(b.field_146128_h + b.field_146120_f / 2, b.field_146129_i + b.field_146121_g / 2);
                return;
            }
        throw new IllegalArgumentException("No button " + id);
    }
}
