// Stand-in for Minecraft's net.minecraft.client.renderer.RenderBlocks: records every face drawn
// (side 0 down, 1 up, 2 north, 3 south, 4 west, 5 east) with its block, position, icon, bounds and
// colour, and hands blocks of a custom render type to their registered handler.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import cpw.mods.fml.client.registry.RenderingRegistry;
import net.minecraft.block.Block;
import net.minecraft.util.Facing;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

public class RenderBlocks {
    public static class Face {
        public final int side;
        public final Block block;
        public final double x, y, z;
        public final IIcon icon;
        public final double[] bounds;
        public final float[] colour;

        Face(int side, Block block, double x, double y, double z, IIcon icon, double[] bounds, float[] colour) {
            this.side = side;
            this.block = block;
            this.x = x;
            this.y = y;
            this.z = z;
            this.icon = icon;
            this.bounds = bounds;
            this.colour = colour;
        }
    }

    public IBlockAccess field_147845_a;
    public final List<Face> faces = new ArrayList<Face>();
    private double[] bounds = {0, 0, 0, 1, 1, 1};

    public RenderBlocks(IBlockAccess world) {
        field_147845_a = world;
    }

    private void face(int side, Block block, double x, double y, double z, IIcon icon) {
        // The face is recorded instead of drawn, with a copy of the bounds and the Tessellator's
        // current colour array, whereas Minecraft sends vertices to the Tessellator.
        faces.add(new Face(side, block, x, y, z, icon, bounds.clone(), Tessellator.field_78398_a.colour));
    }

    public void func_147768_a(Block block, double x, double y, double z, IIcon icon) {
        face(0, block, x, y, z, icon);
    }

    public void func_147806_b(Block block, double x, double y, double z, IIcon icon) {
        face(1, block, x, y, z, icon);
    }

    public void func_147761_c(Block block, double x, double y, double z, IIcon icon) {
        face(2, block, x, y, z, icon);
    }

    public void func_147734_d(Block block, double x, double y, double z, IIcon icon) {
        face(3, block, x, y, z, icon);
    }

    public void func_147798_e(Block block, double x, double y, double z, IIcon icon) {
        face(4, block, x, y, z, icon);
    }

    public void func_147764_f(Block block, double x, double y, double z, IIcon icon) {
        face(5, block, x, y, z, icon);
    }

    public IIcon func_147787_a(Block block, int side, int metadata) {
        return block.func_149691_a(side, metadata);
    }

    public void func_147775_a(Block block) {
        bounds = block.getBounds();
    }

    public void func_147782_a(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        bounds = new double[] {minX, minY, minZ, maxX, maxY, maxZ};
    }

    public boolean func_147784_q(Block block, int x, int y, int z) {
        func_147775_a(block);
        int metadata = field_147845_a.func_72805_g(x, y, z);
        for (int side = 0; side < 6; side++)
            if (block.func_149646_a(field_147845_a, x + Facing.field_71586_b[side], y + Facing.field_71587_c[side],
                    z + Facing.field_71585_d[side], side))
                face(side, block, x, y, z, func_147787_a(block, side, metadata));
        return true;
    }

    public boolean func_147805_b(Block block, int x, int y, int z) {
        // Only type 0 is drawn here, and every other type, -1 included, goes to the registry,
        // whereas Minecraft draws its own types itself and returns false for -1.
        int type = block.func_149645_b();
        if (type == 0)
            return func_147784_q(block, x, y, z);
        return RenderingRegistry.instance().renderWorldBlock(this, field_147845_a, x, y, z, block, type);
    }
}
