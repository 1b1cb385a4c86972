// Stand-in for Minecraft's net.minecraft.init.Blocks: the vanilla blocks the mod and its tests use,
// registered under "minecraft:" names with their item forms.
package net.minecraft.init;

import cpw.mods.fml.common.registry.GameData;
import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.BlockDispenser;
import net.minecraft.block.BlockTNT;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Blocks {
    public static final Block field_150350_a = add("air", new Block(Material.field_151579_a) {
        public boolean func_149662_c() {
            return false;
        }

        public boolean func_149686_d() {
            return false;
        }
    }, false);
    public static final Block field_150348_b = add("stone", new Block(Material.field_151576_e), true);
    public static final Block field_150347_e = add("cobblestone", new Block(Material.field_151576_e), true);
    public static final Block field_150344_f = add("planks", new Block(Material.field_151575_d), true);
    public static final Block field_150357_h = add("bedrock", new Block(Material.field_151576_e).func_149752_b(6000000), true);
    public static final Block field_150358_i = add("flowing_water", open(Material.field_151586_h), false);
    public static final Block field_150355_j = add("water", open(Material.field_151586_h), false);
    public static final Block field_150356_k = add("flowing_lava", open(Material.field_151587_i), false);
    public static final Block field_150353_l = add("lava", open(Material.field_151587_i), false);
    /**
     * Sand is plain rock here, whereas Minecraft's sand is a falling block of sand material.
     */
    public static final Block field_150354_m = add("sand", new Block(Material.field_151576_e), true);
    public static final Block field_150364_r = add("log", new Block(Material.field_151575_d), true);
    public static final Block field_150363_s = add("log2", new Block(Material.field_151575_d), true);
    public static final Block field_150359_w = add("glass", open(Material.field_151592_s), true);
    public static final Block field_150335_W = add("tnt", new BlockTNT(), true);
    public static final Block field_150343_Z = add("obsidian", new Block(Material.field_151576_e).func_149752_b(2000), true);
    public static final Block field_150478_aa = add("torch", open(Material.field_151594_q), true);
    public static final Block field_150486_ae = add("chest", new BlockContainer(Material.field_151575_d) {
        public TileEntity func_149915_a(World world, int metadata) {
            return new TileEntityChest();
        }
    }, true);
    public static final Block field_150367_z = add("dispenser", new BlockDispenser(), true);
    /**
     * A plain block here, without Minecraft's furnace tile entity.
     */
    public static final Block field_150460_al = add("furnace", new Block(Material.field_151576_e), true);
    public static final Block field_150468_ap = add("ladder", open(Material.field_151594_q), true);
    public static final Block field_150448_aq = add("rail", open(Material.field_151594_q), true);
    /**
     * Gives no power here, unlike Minecraft's lever.
     */
    public static final Block field_150442_at = add("lever", open(Material.field_151594_q), true);
    public static final Block field_150437_az = add("unlit_redstone_torch", open(Material.field_151594_q), false);
    /**
     * Gives no power here, whereas Minecraft's lit redstone torch powers its neighbours.
     */
    public static final Block field_150429_aA = add("redstone_torch", open(Material.field_151594_q), true);
    public static final Block field_150422_aJ = add("fence", open(Material.field_151575_d), true);
    public static final Block field_150334_T = add("double_stone_slab", new Block(Material.field_151576_e), true);
    public static final Block field_150480_ab = add("fire", open(Material.field_151581_o), false);
    /** A full block giving weak power 15 on every side. */
    public static final Block field_150451_bX = add("redstone_block", new Block(Material.field_151573_f) {
        public boolean func_149744_f() {
            return true;
        }

        public int func_149709_b(IBlockAccess world, int x, int y, int z, int side) {
            return 15;
        }
    }, true);

    /** A block that is no full cube: light, fluids, plants, fittings. */
    private static Block open(Material material) {
        return new Block(material) {
            public boolean func_149662_c() {
                return false;
            }

            public boolean func_149686_d() {
                return false;
            }
        };
    }

    private static Block add(String name, Block block, boolean withItem) {
        block.func_149663_c(name).func_149658_d(name);
        GameData.blockRegistry.put("minecraft:" + name, block);
        if (withItem)
            GameData.itemRegistry.put("minecraft:" + name, new ItemBlock(block));
        return block;
    }
}
