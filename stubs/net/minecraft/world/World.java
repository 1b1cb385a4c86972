// Stand-in for Minecraft's net.minecraft.world.World: a plain in-memory world. Blocks, metadata and
// tile entities are kept by position (unset is air); a tick advances the time, runs the block ticks
// that are due, then updates every entity and tile entity. Redstone power is worked out from the
// neighbours' strong and weak power as Minecraft does.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.Facing;

public class World implements IBlockAccess {
    public boolean field_72995_K;
    /** The client's world in single player, when a run keeps one apart from this one. */
    public World client;
    public Random field_73012_v = new Random();
    public final List<Entity> field_72996_f = new ArrayList<Entity>();
    private final Map<Long, Block> blocks = new HashMap<Long, Block>();
    private final Map<Long, Integer> metadata = new HashMap<Long, Integer>();
    private final Map<Long, TileEntity> tiles = new LinkedHashMap<Long, TileEntity>();
    private final List<Object[]> scheduled = new ArrayList<Object[]>();
    private long totalTime;
    private long worldTime;
    private final long seed;

    public World() {
        this(0L);
    }

    public World(long seed) {
        this.seed = seed;
    }

    private static long key(int x, int y, int z) {
        return ((long) x & 0x3FFFFFF) << 38 | ((long) y & 0xFFF) << 26 | ((long) z & 0x3FFFFFF);
    }

    public long func_72905_C() {
        return seed;
    }

    public Block func_147439_a(int x, int y, int z) {
        Block block = blocks.get(key(x, y, z));
        return block == null ? Blocks.field_150350_a : block;
    }

    public int func_72805_g(int x, int y, int z) {
        Integer meta = metadata.get(key(x, y, z));
        return meta == null ? 0 : meta;
    }

    public boolean func_147437_c(int x, int y, int z) {
        return func_147439_a(x, y, z).isAir(this, x, y, z);
    }

    public TileEntity func_147438_o(int x, int y, int z) {
        TileEntity tile = tiles.get(key(x, y, z));
        return tile == null || tile.func_145837_r() ? null : tile;
    }

    /**
     * Returns true even when nothing changes, and flag 2 is ignored; Minecraft returns false for
     * no change and marks the block for client update on flag 2.
     */
    public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags) {
        if (y < 0 || y >= 256)
            return false;
        long k = key(x, y, z);
        Block old = func_147439_a(x, y, z);
        int oldMeta = func_72805_g(x, y, z);
        if (block == Blocks.field_150350_a) {
            blocks.remove(k);
            metadata.remove(k);
        } else {
            blocks.put(k, block);
            metadata.put(k, meta & 15);
        }
        if (old != block) {
            old.func_149749_a(this, x, y, z, old, oldMeta);
            func_147475_p(x, y, z);
            if (block.hasTileEntity(meta))
                func_147455_a(x, y, z, block.createTileEntity(this, meta));
            block.func_149726_b(this, x, y, z);
        }
        if ((flags & 1) != 0)
            func_147459_d(x, y, z, block);
        return true;
    }

    public boolean func_147449_b(int x, int y, int z, Block block) {
        return func_147465_d(x, y, z, block, 0, 3);
    }

    public boolean func_147468_f(int x, int y, int z) {
        return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3);
    }

    /**
     * Flag 2 is ignored here, whereas Minecraft marks the block for client update with it.
     */
    public boolean func_72921_c(int x, int y, int z, int meta, int flags) {
        if (!blocks.containsKey(key(x, y, z)))
            return false;
        metadata.put(key(x, y, z), meta & 15);
        if ((flags & 1) != 0)
            func_147459_d(x, y, z, func_147439_a(x, y, z));
        return true;
    }

    public void func_147455_a(int x, int y, int z, TileEntity tile) {
        if (tile == null)
            return;
        tile.func_145834_a(this);
        tile.field_145851_c = x;
        tile.field_145848_d = y;
        tile.field_145849_e = z;
        TileEntity old = tiles.put(key(x, y, z), tile);
        if (old != null && old != tile)
            old.func_145843_s();
        tile.func_145829_t();
    }

    public void func_147475_p(int x, int y, int z) {
        TileEntity tile = tiles.remove(key(x, y, z));
        if (tile != null)
            tile.func_145843_s();
    }

    public void func_147459_d(int x, int y, int z, Block block) {
        for (int side = 0; side < 6; side++)
            func_147460_e(x + Facing.field_71586_b[side], y + Facing.field_71587_c[side], z + Facing.field_71585_d[side], block);
    }

    public void func_147460_e(int x, int y, int z, Block block) {
        func_147439_a(x, y, z).func_149695_a(this, x, y, z, block);
    }

    /**
     * Marks the block for update: the tile's description packet goes to the client's tile there, in
     * the client world when a run keeps one apart, else to the same tile.
     */
    public void func_147471_g(int x, int y, int z) {
        TileEntity tile = func_147438_o(x, y, z);
        Packet packet = field_72995_K || tile == null ? null : tile.func_145844_m();
        TileEntity seen = client == null ? tile : client.func_147438_o(x, y, z);
        if (packet instanceof S35PacketUpdateTileEntity && seen != null)
            seen.onDataPacket(null, (S35PacketUpdateTileEntity) packet);
    }

    public void func_147464_a(int x, int y, int z, Block block, int delay) {
        func_147454_a(x, y, z, block, delay, 0);
    }

    /**
     * The priority argument is ignored; Minecraft orders ticks that fall due together by it.
     */
    public void func_147454_a(int x, int y, int z, Block block, int delay, int priority) {
        if (!func_147477_a(x, y, z, block))
            scheduled.add(new Object[] {x, y, z, block, totalTime + delay});
    }

    /** True while a tick for this block at this position is waiting to run. */
    public boolean func_147477_a(int x, int y, int z, Block block) {
        for (Object[] tick : scheduled)
            if (tick[0].equals(x) && tick[1].equals(y) && tick[2].equals(z) && tick[3] == block)
                return true;
        return false;
    }

    /**
     * Also updates entities and tile entities, which Minecraft does in a separate call after the
     * world tick.
     */
    public void func_72835_b() {
        totalTime++;
        worldTime++;
        List<Object[]> due = new ArrayList<Object[]>();
        for (Iterator<Object[]> it = scheduled.iterator(); it.hasNext();) {
            Object[] tick = it.next();
            if ((Long) tick[4] <= totalTime) {
                due.add(tick);
                it.remove();
            }
        }
        for (Object[] tick : due) {
            int x = (Integer) tick[0], y = (Integer) tick[1], z = (Integer) tick[2];
            if (func_147439_a(x, y, z) == tick[3])
                ((Block) tick[3]).func_149674_a(this, x, y, z, field_73012_v);
        }
        for (Entity entity : new ArrayList<Entity>(field_72996_f))
            if (!entity.field_70128_L)
                entity.func_70071_h_();
        for (Iterator<Entity> it = field_72996_f.iterator(); it.hasNext();)
            if (it.next().field_70128_L)
                it.remove();
        for (TileEntity tile : new ArrayList<TileEntity>(tiles.values()))
            if (!tile.func_145837_r())
                tile.func_145845_h();
    }

    public long func_82737_E() {
        return totalTime;
    }

    public long func_72820_D() {
        return worldTime;
    }

    public void func_72877_b(long time) {
        worldTime = time;
    }

    /**
     * Day is judged from the time of day alone; Minecraft uses the sky light level.
     */
    public boolean func_72935_r() {
        return worldTime % 24000 < 12000;
    }

    /**
     * Scans upward for an opaque material instead of using a height map as Minecraft does.
     */
    public boolean func_72937_j(int x, int y, int z) {
        for (int h = y; h < 256; h++)
            if (func_147439_a(x, h, z).func_149688_o().func_76218_k())
                return false;
        return true;
    }

    /**
     * Always adds the entity and returns true, with no loaded-chunk check or join event as in
     * Minecraft and Forge.
     */
    public boolean func_72838_d(Entity entity) {
        entity.field_70170_p = this;
        field_72996_f.add(entity);
        return true;
    }

    public List func_72839_b(Entity exclude, AxisAlignedBB box) {
        List<Entity> found = new ArrayList<Entity>();
        for (Entity entity : field_72996_f)
            if (entity != exclude && !entity.field_70128_L && entity.field_70121_D.func_72326_a(box))
                found.add(entity);
        return found;
    }

    public Explosion func_72876_a(Entity exploder, double x, double y, double z, float size, boolean smoking) {
        return func_72885_a(exploder, x, y, z, size, false, smoking);
    }

    public Explosion func_72885_a(Entity exploder, double x, double y, double z, float size, boolean flaming, boolean smoking) {
        Explosion explosion = new Explosion(this, exploder, x, y, z, size);
        explosion.field_77286_a = flaming;
        explosion.field_82755_b = smoking;
        explosion.func_77278_a();
        explosion.func_77279_a(true);
        return explosion;
    }

    /**
     * Does nothing here; Minecraft passes the effect on to its listeners to play.
     */
    public void func_72889_a(EntityPlayer player, int type, int x, int y, int z, int data) {
    }

    /**
     * Does nothing here; Minecraft passes the particle on to its render listeners.
     */
    public void func_72869_a(String name, double x, double y, double z, double vx, double vy, double vz) {
    }

    /**
     * Only the opaque full-cube case counts; Minecraft also counts upside-down stairs, top slabs
     * and some other blocks.
     */
    public static boolean func_147466_a(IBlockAccess world, int x, int y, int z) {
        Block block = world.func_147439_a(x, y, z);
        return block.func_149688_o().func_76218_k() && block.func_149686_d();
    }

    /** Strong power the block at x, y, z gives towards side. */
    public int func_72879_k(int x, int y, int z, int side) {
        return func_147439_a(x, y, z).func_149748_c(this, x, y, z, side);
    }

    /** Strongest strong power this block gets from its six neighbours. */
    public int func_94577_B(int x, int y, int z) {
        int power = 0;
        for (int side = 0; side < 6; side++)
            power = Math.max(power, func_72879_k(x + Facing.field_71586_b[side], y + Facing.field_71587_c[side],
                    z + Facing.field_71585_d[side], side));
        return power;
    }

    /** Power the block at x, y, z gives towards side: a solid cube passes on its strong input. */
    public int func_72878_l(int x, int y, int z, int side) {
        Block block = func_147439_a(x, y, z);
        return block.func_149721_r() ? func_94577_B(x, y, z) : block.func_149709_b(this, x, y, z, side);
    }

    public int func_94572_D(int x, int y, int z) {
        int power = 0;
        for (int side = 0; side < 6; side++)
            power = Math.max(power, func_72878_l(x + Facing.field_71586_b[side], y + Facing.field_71587_c[side],
                    z + Facing.field_71585_d[side], side));
        return power;
    }

    public boolean func_72864_z(int x, int y, int z) {
        return func_94572_D(x, y, z) > 0;
    }
}
