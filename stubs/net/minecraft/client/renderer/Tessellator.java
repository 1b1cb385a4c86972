// Stand-in for Minecraft's net.minecraft.client.renderer.Tessellator: keeps the drawing state the
// faces are drawn with.
package net.minecraft.client.renderer;

public class Tessellator {
    public static final Tessellator field_78398_a = new Tessellator();

    public boolean isDrawing;
    public int brightness;
    public float[] colour = {1, 1, 1};
    public float[] normal = {0, 0, 0};

    public void func_78382_b() {
        isDrawing = true;
    }

    public int func_78381_a() {
        isDrawing = false;
        // Always 0, whereas Minecraft draws and returns the buffer's byte count.
        return 0;
    }

    public void func_78375_b(float x, float y, float z) {
        normal = new float[] {x, y, z};
    }

    public void func_78380_c(int brightness) {
        this.brightness = brightness;
    }

    public void func_78386_a(float r, float g, float b) {
        colour = new float[] {r, g, b};
    }
}
