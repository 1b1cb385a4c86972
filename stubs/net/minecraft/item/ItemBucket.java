// Stand-in for Minecraft's net.minecraft.item.ItemBucket: a bucket holding the given block (air for
// the empty bucket). A right click posts Forge's FillBucketEvent for the block looked at and hands
// over the event's result when it is allowed; it has no vanilla filling or emptying of its own.
package net.minecraft.item;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.FillBucketEvent;

public class ItemBucket extends Item {
    public final Block isFull;

    public ItemBucket(Block contents) {
        isFull = contents;
        field_77777_bU = 1;
    }

    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        MovingObjectPosition target = lookedAt(world, player, isFull == Blocks.field_150350_a);
        if (target == null)
            return stack;
        FillBucketEvent event = new FillBucketEvent(player, stack, world, target);
        MinecraftForge.EVENT_BUS.post(event);
        if (event.getResult() != Event.Result.ALLOW)
            return stack;
        // Minecraft keeps the stack in creative mode and tries the inventory before dropping the
        // result.
        if (--stack.field_77994_a <= 0)
            return event.result;
        world.func_72838_d(new EntityItem(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, event.result));
        return stack;
    }

    /**
     * The first block that is not air and stops the look within 5 blocks along it, from the player's
     * eyes; liquids stop it only for an empty bucket.
     */
    private static MovingObjectPosition lookedAt(World world, EntityPlayer player, boolean hitIfLiquid) {
        double yaw = Math.toRadians(player.field_70177_z), pitch = Math.toRadians(player.field_70125_A);
        for (double d = 0; d <= 5; d += 0.05) {
            int x = MathHelper.func_76128_c(player.field_70165_t - Math.sin(yaw) * Math.cos(pitch) * d);
            int y = MathHelper.func_76128_c(player.field_70163_u + 1.62 - Math.sin(pitch) * d);
            int z = MathHelper.func_76128_c(player.field_70161_v + Math.cos(yaw) * Math.cos(pitch) * d);
            Block block = world.func_147439_a(x, y, z);
            if (!world.func_147437_c(x, y, z) && block.func_149678_a(world.func_72805_g(x, y, z), hitIfLiquid))
                return new MovingObjectPosition(x, y, z, 0);
        }
        return null;
    }
}
