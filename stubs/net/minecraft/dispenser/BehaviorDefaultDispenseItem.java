// Stand-in for Minecraft's net.minecraft.dispenser.BehaviorDefaultDispenseItem: by default one item
// is dropped in front of the dispenser.
package net.minecraft.dispenser;

import net.minecraft.block.BlockDispenser;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class BehaviorDefaultDispenseItem implements IBehaviorDispenseItem {
    @Override
    public final ItemStack func_82482_a(IBlockSource source, ItemStack stack) {
        return func_82487_b(source, stack);
    }

    protected ItemStack func_82487_b(IBlockSource source, ItemStack stack) {
        EnumFacing facing = BlockDispenser.func_149937_b(source.func_82620_h());
        World world = source.func_82618_k();
        // The item is placed still, a full block ahead, whereas Minecraft throws it from 0.7 ahead
        // with sound and particles.
        world.func_72838_d(new EntityItem(world, source.func_82623_d() + 0.5 + facing.func_82601_c(),
                source.func_82622_e() + 0.5 + facing.func_96559_d(), source.func_82621_f() + 0.5 + facing.func_82599_e(),
                stack.func_77979_a(1)));
        return stack;
    }
}
