// Stand-in for Minecraft's net.minecraft.item.ItemStack: a count of an item with a damage value and
// an optional tag.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public final class ItemStack {
    public int field_77994_a;
    private Item field_151002_e;
    private int itemDamage;
    public NBTTagCompound field_77990_d;

    public ItemStack(Block block) {
        this(block, 1);
    }

    public ItemStack(Block block, int count) {
        this(block, count, 0);
    }

    public ItemStack(Block block, int count, int damage) {
        this(Item.func_150898_a(block), count, damage);
    }

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this(item, count, 0);
    }

    public ItemStack(Item item, int count, int damage) {
        field_151002_e = item;
        field_77994_a = count;
        // Keeps a negative damage, which Minecraft's constructor raises to 0.
        itemDamage = damage;
    }

    public static ItemStack func_77949_a(NBTTagCompound data) {
        Item item = Item.func_150899_d(data.func_74765_d("id"));
        if (item == null)
            return null;
        ItemStack stack = new ItemStack(item, data.func_74771_c("Count"), data.func_74765_d("Damage"));
        if (data.func_74764_b("tag"))
            stack.field_77990_d = data.func_74775_l("tag");
        return stack;
    }

    public NBTTagCompound func_77955_b(NBTTagCompound data) {
        data.func_74777_a("id", (short) Item.func_150891_b(field_151002_e));
        data.func_74774_a("Count", (byte) field_77994_a);
        data.func_74777_a("Damage", (short) itemDamage);
        if (field_77990_d != null)
            data.func_74782_a("tag", field_77990_d);
        return data;
    }

    public Item func_77973_b() {
        return field_151002_e;
    }

    public int func_77960_j() {
        return itemDamage;
    }

    public int func_77976_d() {
        // Skips getItemStackLimit, so an override of it is not seen here, unlike Forge's
        // ItemStack.
        return field_151002_e.func_77639_j();
    }

    public ItemStack func_77979_a(int count) {
        ItemStack split = new ItemStack(field_151002_e, count, itemDamage);
        if (field_77990_d != null)
            split.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
        field_77994_a -= count;
        return split;
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(field_151002_e, field_77994_a, itemDamage);
        if (field_77990_d != null)
            copy.field_77990_d = (NBTTagCompound) field_77990_d.func_74737_b();
        return copy;
    }

    public static ItemStack func_77944_b(ItemStack stack) {
        return stack == null ? null : stack.func_77946_l();
    }

    public boolean func_77942_o() {
        return field_77990_d != null;
    }

    public NBTTagCompound func_77978_p() {
        return field_77990_d;
    }

    public void func_77982_d(NBTTagCompound tag) {
        field_77990_d = tag;
    }

    public boolean func_77969_a(ItemStack other) {
        return other != null && field_151002_e == other.field_151002_e && itemDamage == other.itemDamage;
    }

    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        if (a == null || b == null)
            return a == b;
        return a.field_77990_d == null ? b.field_77990_d == null : a.field_77990_d.equals(b.field_77990_d);
    }

    public boolean func_77943_a(EntityPlayer player, World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return field_151002_e.func_77648_a(this, player, world, x, y, z, side, hitX, hitY, hitZ);
    }

    public ItemStack func_77957_a(World world, EntityPlayer player) {
        return field_151002_e.func_77659_a(this, world, player);
    }

    @Override
    public String toString() {
        return field_77994_a + "x" + (field_151002_e == null ? "null" : field_151002_e.func_77658_a()) + "@" + itemDamage;
    }
}
