/*
 * Pulls dropped item entities from a box in front of the block into the inventory directly behind
 * it, with front and back taken from the facing stored in the block's metadata. The per-tick
 * override returns early when there is no world or when the world is the client copy, and
 * otherwise calls doList once every 40 world ticks. doList finds the item entities and hands each
 * one to insertToInventory along with the inventory behind. The range field sizes and pushes out
 * the search box, is kept in NBT under "range", and is sent to an open container as value 0.
 */
package eltato.mcicraft.core.blocks;

import java.util.Iterator;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.blocks.TileBase;
import eltato.mcicraft.core.interfaces.ITileGUI;

public class TileItemCollector extends TileBase implements ITileGUI {

    /**
     * Radius handed to MCICraft.getAABB, which also sets how far ahead the search point lies
     * (range + 1 blocks), so at 0 the point is the adjacent block.
     */
    public int range = 0;

    public TileItemCollector() {

    }

    @Override
    public void func_145845_h() {
        super.func_145845_h();
        if (this.field_145850_b == null || this.field_145850_b.field_72995_K)
            return;

        // Scans only on every 40th tick of total world time, so items pile up for up to 40 ticks
        // before they are collected.
        if (field_145850_b.func_82737_E() % 40 == 0) {
            doList(BlockItemCollector.getFacing(this.field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d,
                    this.field_145849_e)));
        }

    }

    /**
     * First merges the entity's stack into matching stacks that are not yet full, then puts any
     * remainder into one empty slot. The entity's stack is written back after each change, and the
     * entity is removed once the stack is used up.
     */
    public void insertToInventory(IInventory inv, EntityItem item) {
        if (item.func_92059_d() == null || item.func_92059_d().field_77994_a < 1)
            return;

        int size = inv.func_70302_i_();
        ItemStack estack = item.func_92059_d();
        int limit = 0;

        for (int s = 0; s < size; s++) {
            ItemStack stack = inv.func_70301_a(s);

            if (stack == null || stack.func_77973_b() == null)
                continue;

            // The cap is the smaller of the item's own max stack size and the inventory's per-slot
            // limit.
            limit = Math.min(stack.func_77973_b().getItemStackLimit(stack), inv.func_70297_j_());

            // only merge into stacks of the same item, damage and tags, in slots that take them
            if (stack.func_77969_a(estack) && ItemStack.func_77970_a(stack, estack) && inv.func_94041_b(s, estack))
                if (stack.field_77994_a < limit) {
                    // Example with a limit of 64, a slot holding 60 and an entity holding 10: 70 >
                    // 64, so the entity keeps 10 - 4 = 6, the slot becomes 64, and the loop moves
                    // on to the next matching slot.
                    if (estack.field_77994_a + stack.field_77994_a > limit) {
                        estack.field_77994_a -= limit - stack.field_77994_a;
                        stack.field_77994_a = limit;
                    } else {
                        stack.field_77994_a += estack.field_77994_a;
                        estack.field_77994_a = 0;

                    }
                    // The reduced stack is set back on the entity and the grown stack on the slot,
                    // so both reflect the new counts before any early return.
                    item.func_92058_a(estack);
                    inv.func_70299_a(s, stack);
                    if (estack.field_77994_a < 1) {
                        item.func_70106_y();
                        return;
                    }
                }
        }
        // Second pass runs only when merging left items over; the first empty slot that takes them
        // gets a copy of all of them.
        for (int s = 0; s < size; s++) {
            ItemStack stack = inv.func_70301_a(s);

            if ((stack == null || stack.func_77973_b() == null) && inv.func_94041_b(s, estack)) {
                inv.func_70299_a(s, ItemStack.func_77944_b(estack));
                estack.field_77994_a = 0;
                item.func_92058_a(estack);
                item.func_70106_y();
                return;
            }

        }

    }

    public void doList(EnumFacing facing) {
        int r = this.range;
        // The search point is range + 1 blocks ahead along the facing, so facing +x with range 2
        // gives x + 3.
        int x = field_145851_c + facing.func_82601_c() * (r + 1);
        int y = field_145848_d + facing.func_96559_d() * (r + 1);
        int z = field_145849_e + facing.func_82599_e() * (r + 1);

        List list = field_145850_b.func_72839_b(null, MCICraft.getAABB(x, y, z, r));

        if (list != null && !list.isEmpty()) {
            Iterator iterator = list.iterator();

            while (iterator.hasNext()) {
                Entity entity = (Entity) iterator.next();

                if (entity != null && entity instanceof EntityItem && !entity.field_70128_L) {

                    // The target is the single block behind the collector, opposite the facing; if
                    // that block is not an IInventory, the found items are left where they are.
                    TileEntity tile = field_145850_b.func_147438_o(field_145851_c - facing.func_82601_c(), field_145848_d
                            - facing.func_96559_d(), field_145849_e - facing.func_82599_e());
                    if (tile != null && tile instanceof IInventory) {
                        insertToInventory((IInventory) tile, (EntityItem) entity);
                    }
                }
            }
        }
    }

    @Override
    public void func_145839_a(NBTTagCompound data) {
        super.func_145839_a(data);
        // A tag without "range" reads as 0.
        this.range = data.func_74762_e("range");

    }

    @Override
    public void func_145841_b(NBTTagCompound data) {
        super.func_145841_b(data);
        data.func_74768_a("range", this.range);
    }

    // GUI
    @Override
    public void sendGUIUpdate(Container container, ICrafting icrafting) {
        // Sends range under value id 0 to the listening crafter, so an open GUI can show it.
        icrafting.func_71112_a(container, 0, this.range);

    }

    @Override
    public boolean isGUIUseableByPlayer(EntityPlayer player) {
        return MCICraft.isUseableByPlayer(player, this.field_145851_c, this.field_145848_d, this.field_145849_e);
    }

}
