// Stand-in for Forge's net.minecraftforge.event.entity.player.FillBucketEvent: a player fills an
// empty bucket at a block; a handler may give the filled bucket as result and ALLOW it.
package net.minecraftforge.event.entity.player;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

public class FillBucketEvent extends Event {
    public final EntityPlayer entityPlayer;
    public final ItemStack current;
    public final World world;
    public final MovingObjectPosition target;
    public ItemStack result;

    public FillBucketEvent(EntityPlayer player, ItemStack current, World world, MovingObjectPosition target) {
        entityPlayer = player;
        this.current = current;
        this.world = world;
        this.target = target;
    }
}
