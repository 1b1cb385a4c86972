// Stand-in for Minecraft's net.minecraft.item.Item: an item type with the settings the mod chains.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.common.registry.GameData;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class Item {
    static final Map<Block, Item> blockItems = new HashMap<Block, Item>();

    protected int field_77777_bU = 64;
    private Item field_77700_c;
    private String field_77774_bZ = "";
    protected String field_111218_cA;
    protected IIcon field_77791_bV;
    public CreativeTabs creativeTab;

    /**
     * Finds only blocks whose ItemBlock has been constructed, where Minecraft looks the block's
     * name up in the item registry.
     */
    public static Item func_150898_a(Block block) {
        return blockItems.get(block);
    }

    public static int func_150891_b(Item item) {
        return GameData.itemRegistry.getId(item);
    }

    public static Item func_150899_d(int id) {
        return (Item) GameData.itemRegistry.getById(id);
    }

    public Item func_77655_b(String name) {
        field_77774_bZ = name;
        return this;
    }

    public String func_77658_a() {
        return "item." + field_77774_bZ;
    }

    public Item func_77637_a(CreativeTabs tab) {
        creativeTab = tab;
        return this;
    }

    public Item func_111206_d(String textureName) {
        field_111218_cA = textureName;
        return this;
    }

    public Item func_77642_a(Item container) {
        field_77700_c = container;
        return this;
    }

    public Item func_77625_d(int maxStackSize) {
        field_77777_bU = maxStackSize;
        return this;
    }

    public int func_77639_j() {
        return field_77777_bU;
    }

    public int getItemStackLimit(ItemStack stack) {
        return func_77639_j();
    }

    public void func_94581_a(IIconRegister register) {
        field_77791_bV = register.func_94245_a(field_111218_cA == null ? "MISSING_ICON_ITEM_" + field_77774_bZ : field_111218_cA);
    }

    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX,
            float hitY, float hitZ) {
        return false;
    }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        return stack;
    }
}
