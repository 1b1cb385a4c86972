// Stand-in for Minecraft's net.minecraft.item.ItemBlock: the item form of a block, which places it
// on the face clicked as a player does.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Facing;
import net.minecraft.world.World;

public class ItemBlock extends Item {
    public final Block field_150939_a;

    public ItemBlock(Block block) {
        field_150939_a = block;
        blockItems.put(block, this);
    }

    @Override
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hitX,
            float hitY, float hitZ) {
        if (!world.func_147439_a(x, y, z).func_149688_o().func_76222_j()) {
            x += Facing.field_71586_b[side];
            y += Facing.field_71587_c[side];
            z += Facing.field_71585_d[side];
        }
        if (stack.field_77994_a == 0 || !field_150939_a.func_149742_c(world, x, y, z))
            return false;
        // Always places metadata 0 rather than the stack's damage, and below uses up an item even
        // when the block did not take.
        world.func_147465_d(x, y, z, field_150939_a, 0, 3);
        if (world.func_147439_a(x, y, z) == field_150939_a) {
            field_150939_a.func_149689_a(world, x, y, z, player, stack);
            field_150939_a.func_149714_e(world, x, y, z, 0);
        }
        stack.field_77994_a--;
        return true;
    }
}
