// Stand-in for Minecraft's net.minecraft.block.material.Material: what a block is made of.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(MapColor.field_151660_b).open().replaceable();
    public static final Material field_151576_e = new Material(MapColor.field_151665_m);
    public static final Material field_151573_f = new Material(MapColor.field_151668_h);
    /**
     * This and the materials at field_151577_b, field_151590_u and field_151587_i use their own
     * map colours in Minecraft; this stub gives all four field_151665_m.
     */
    public static final Material field_151575_d = new Material(MapColor.field_151665_m);
    public static final Material field_151577_b = new Material(MapColor.field_151665_m);
    public static final Material field_151590_u = new Material(MapColor.field_151665_m).translucent();
    public static final Material field_151592_s = new Material(MapColor.field_151660_b).translucent();
    public static final Material field_151594_q = new Material(MapColor.field_151660_b).open();
    public static final Material field_151581_o = new Material(MapColor.field_151660_b).open().replaceable();
    public static final Material field_151586_h = new Material(MapColor.field_151662_n).open().replaceable();
    public static final Material field_151587_i = new Material(MapColor.field_151665_m).open().replaceable();

    public final MapColor field_151572_C;
    private boolean solid = true;
    private boolean opaque = true;
    private boolean replaceable;

    public Material(MapColor colour) {
        field_151572_C = colour;
    }

    private Material open() {
        solid = false;
        opaque = false;
        return this;
    }

    private Material translucent() {
        opaque = false;
        return this;
    }

    private Material replaceable() {
        replaceable = true;
        return this;
    }


    public boolean func_76220_a() {
        return solid;
    }

    public boolean func_76230_c() {
        return solid;
    }

    public boolean func_76218_k() {
        return opaque && func_76230_c();
    }

    public boolean func_76222_j() {
        return replaceable;
    }
}
