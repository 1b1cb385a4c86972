// Stand-in for Minecraft's net.minecraft.block.Block: a plain block type that stores its settings
// and answers the calls the mod makes or overrides.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.Random;

import cpw.mods.fml.common.registry.GameData;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
    public static final SoundType field_149769_e = new SoundType("stone");
    public static final SoundType field_149779_h = new SoundType("grass");
    public static final SoundType field_149766_f = new SoundType("wood");

    public static class SoundType {
        public final String field_150501_a;

        public SoundType(String name) {
            field_150501_a = name;
        }
    }

    protected Material field_149764_J;
    protected IIcon field_149761_L;
    protected String field_149768_d;
    private String field_149770_b = "";
    protected float field_149782_v;
    protected float field_149781_w;
    protected int field_149784_t;
    public SoundType field_149762_H = field_149769_e;
    public CreativeTabs creativeTab;
    protected double field_149759_B, field_149760_C, field_149754_D;
    protected double field_149755_E = 1, field_149756_F = 1, field_149757_G = 1;

    public Block(Material material) {
        field_149764_J = material;
    }

    public static int func_149682_b(Block block) {
        return GameData.blockRegistry.getId(block);
    }

    public Block func_149711_c(float hardness) {
        field_149782_v = hardness;
        field_149781_w = Math.max(field_149781_w, hardness * 5);
        return this;
    }

    public Block func_149752_b(float resistance) {
        field_149781_w = resistance * 3;
        return this;
    }

    public Block func_149672_a(SoundType sound) {
        field_149762_H = sound;
        return this;
    }

    public Block func_149658_d(String textureName) {
        field_149768_d = textureName;
        return this;
    }

    public Block func_149647_a(CreativeTabs tab) {
        creativeTab = tab;
        return this;
    }

    public Block func_149663_c(String name) {
        field_149770_b = name;
        return this;
    }

    public Block func_149715_a(float light) {
        field_149784_t = (int) (15 * light);
        return this;
    }

    public float func_149638_a(Entity exploder) {
        return field_149781_w / 5;
    }

    public void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
        field_149759_B = minX;
        field_149760_C = minY;
        field_149754_D = minZ;
        field_149755_E = maxX;
        field_149756_F = maxY;
        field_149757_G = maxZ;
    }

    public double[] getBounds() {
        return new double[] {field_149759_B, field_149760_C, field_149754_D, field_149755_E, field_149756_F, field_149757_G};
    }

    public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
        return AxisAlignedBB.func_72330_a(x + field_149759_B, y + field_149760_C, z + field_149754_D, x + field_149755_E,
                y + field_149756_F, z + field_149757_G);
    }

    public Material func_149688_o() {
        return field_149764_J;
    }

    public boolean func_149721_r() {
        return field_149764_J.func_76218_k() && func_149686_d() && !func_149744_f();
    }

    public boolean func_149662_c() {
        return true;
    }

    public boolean func_149686_d() {
        return true;
    }

    public int func_149645_b() {
        return 0;
    }

    public boolean func_149718_j(World world, int x, int y, int z) {
        return true;
    }

    public boolean func_149742_c(World world, int x, int y, int z) {
        return world.func_147439_a(x, y, z).field_149764_J.func_76222_j();
    }

    public boolean isAir(IBlockAccess world, int x, int y, int z) {
        return field_149764_J == Material.field_151579_a;
    }

    public boolean hasTileEntity(int metadata) {
        return this instanceof ITileEntityProvider;
    }

    public TileEntity createTileEntity(World world, int metadata) {
        // Forge returns null for a block that is not a tile entity provider; this cast throws
        // instead.
        return ((ITileEntityProvider) this).func_149915_a(world, metadata);
    }

    public Item func_149650_a(int metadata, Random rand, int fortune) {
        return Item.func_150898_a(this);
    }

    public int func_149745_a(Random rand) {
        return 1;
    }

    public int func_149692_a(int metadata) {
        return 0;
    }

    public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int metadata, int fortune) {
        ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
        Item item = func_149650_a(metadata, world.field_73012_v, fortune);
        int count = func_149745_a(world.field_73012_v);
        // Forge adds one single-item stack per dropped item and passes fortune to the quantity;
        // this stub adds one stack of the whole count.
        if (item != null && count > 0)
            drops.add(new ItemStack(item, count, func_149692_a(metadata)));
        return drops;
    }

    public void func_149697_b(World world, int x, int y, int z, int metadata, int fortune) {
        if (world.field_72995_K)
            return;
        // Minecraft also honours the doTileDrops game rule and scatters drops at a random offset;
        // here every drop spawns at the block centre.
        for (ItemStack stack : getDrops(world, x, y, z, metadata, fortune))
            world.func_72838_d(new EntityItem(world, x + 0.5, y + 0.5, z + 0.5, stack));
    }

    public String func_149641_N() {
        // Minecraft also puts the block id into the missing-icon name; this stub uses only the
        // name.
        return field_149768_d == null ? "MISSING_ICON_BLOCK_" + field_149770_b : field_149768_d;
    }

    public void func_149651_a(IIconRegister register) {
        field_149761_L = register.func_94245_a(func_149641_N());
    }

    public IIcon func_149691_a(int side, int metadata) {
        return field_149761_L;
    }

    public IIcon func_149733_h(int side) {
        return func_149691_a(side, 0);
    }

    public int func_149677_c(IBlockAccess world, int x, int y, int z) {
        // Fixed full brightness here; Minecraft reads the light levels around the block.
        return 0xF000F0;
    }

    public boolean func_149646_a(IBlockAccess world, int x, int y, int z, int side) {
        // Minecraft first shows a side whose bounds fall short of the block's edge; this stub
        // checks only the neighbour's opaqueness.
        return !world.func_147439_a(x, y, z).func_149662_c();
    }

    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY,
            float hitZ) {
        return false;
    }

    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
    }

    public void func_149714_e(World world, int x, int y, int z, int metadata) {
    }

    public void func_149726_b(World world, int x, int y, int z) {
    }

    public void func_149749_a(World world, int x, int y, int z, Block block, int metadata) {
        if (hasTileEntity(metadata))
            world.func_147475_p(x, y, z);
    }

    public void func_149695_a(World world, int x, int y, int z, Block block) {
    }

    public void func_149674_a(World world, int x, int y, int z, Random rand) {
    }

    public void func_149734_b(World world, int x, int y, int z, Random rand) {
    }

    public void func_149723_a(World world, int x, int y, int z, Explosion explosion) {
    }

    public void func_149670_a(World world, int x, int y, int z, Entity entity) {
    }

    /** Whether a look may stop at this block; hitIfLiquid says whether it stops at liquids. */
    public boolean func_149678_a(int metadata, boolean hitIfLiquid) {
        return true;
    }

    public boolean func_149744_f() {
        return false;
    }

    public int func_149709_b(IBlockAccess world, int x, int y, int z, int side) {
        return 0;
    }

    public int func_149748_c(IBlockAccess world, int x, int y, int z, int side) {
        return 0;
    }

    public boolean canConnectRedstone(IBlockAccess world, int x, int y, int z, int side) {
        return func_149744_f() && side != -1;
    }
}
