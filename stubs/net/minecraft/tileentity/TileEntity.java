// Stand-in for Minecraft's net.minecraft.tileentity.TileEntity: the data and per-tick behaviour of a
// block, registered by name for saving.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.world.World;

public class TileEntity {
    private static final Map<String, Class<?>> nameToClass = new LinkedHashMap<String, Class<?>>();
    private static final Map<Class<?>, String> classToName = new HashMap<Class<?>, String>();

    protected World field_145850_b;
    public int field_145851_c;
    public int field_145848_d;
    public int field_145849_e;
    protected boolean field_145846_f;
    protected Block field_145854_h;

    public static void func_145826_a(Class<?> type, String name) {
        if (nameToClass.containsKey(name))
            throw new IllegalArgumentException("Duplicate tile entity id: " + name);
        nameToClass.put(name, type);
        classToName.put(type, name);
    }

    public static Map<String, Class<?>> getRegisteredTiles() {
        return nameToClass;
    }

    public static TileEntity func_145827_c(NBTTagCompound data) {
        try {
            TileEntity tile = (TileEntity) nameToClass.get(data.func_74779_i("id")).newInstance();
            tile.func_145839_a(data);
            return tile;
        } catch (Exception e) {
            return null;
        }
    }

    public void func_145834_a(World world) {
        field_145850_b = world;
    }

    public void func_145839_a(NBTTagCompound data) {
        field_145851_c = data.func_74762_e("x");
        field_145848_d = data.func_74762_e("y");
        field_145849_e = data.func_74762_e("z");
    }

    public void func_145841_b(NBTTagCompound data) {
        String name = classToName.get(getClass());
        if (name == null)
            throw new RuntimeException(getClass() + " is missing a mapping");
        data.func_74778_a("id", name);
        data.func_74768_a("x", field_145851_c);
        data.func_74768_a("y", field_145848_d);
        data.func_74768_a("z", field_145849_e);
    }

    public void func_145845_h() {
    }

    /** The packet that brings this tile's data to the client's copy; none by default. */
    public Packet func_145844_m() {
        return null;
    }

    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity packet) {
    }

    public int func_145832_p() {
        // Read each call; Minecraft caches the value read.
        return field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);
    }

    /**
     * The block here, read once and kept, as the host's tile keeps it: a block change here gives a
     * new tile, so only a tile put back in place of another keeps an old block.
     */
    public Block func_145838_q() {
        if (field_145854_h == null)
            field_145854_h = field_145850_b.func_147439_a(field_145851_c, field_145848_d, field_145849_e);
        return field_145854_h;
    }

    /**
     * Empty here; Minecraft marks the chunk for saving and updates comparators.
     */
    public void func_70296_d() {
    }

    public boolean func_145837_r() {
        return field_145846_f;
    }

    public void func_145843_s() {
        field_145846_f = true;
    }

    public void func_145829_t() {
        field_145846_f = false;
    }
}
