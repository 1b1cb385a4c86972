package eltato.mcicraft.core.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.world.World;

import eltato.mcicraft.core.MCICraft;

/**
 * A primed Nuclear Bomb. It burns like TNT, and when its fuse runs out it explodes with
 * ExplosionSize instead, setting fire only when nukesMakeFire is on.
 */
public class EntityNukePrimed extends EntityTNTPrimed {
    public static final float ExplosionSize = 16.0F;

    public EntityNukePrimed(World world) {
        super(world);
        // Sets an 80-tick fuse.
        field_70516_a = 80;
    }

    public EntityNukePrimed(World world, double x, double y, double z, EntityLivingBase placer) {
        super(world, x, y, z, placer);
    }

    /**
     * Takes over from the TNT update on the tick the fuse would run out, so the TNT explosion never
     * happens.
     */
    @Override
    public void func_70071_h_() {
        // While the fuse lasts, the TNT update handles movement and the countdown.
        if (field_70516_a > 0) {
            super.func_70071_h_();
            return;
        }
        // The entity is removed on both sides, but only the server explodes it.
        func_70106_y();
        if (!field_70170_p.field_72995_K) {
            // Fire follows the nukesMakeFire setting.
            field_70170_p.func_72885_a(this, field_70165_t, field_70163_u, field_70161_v, ExplosionSize, MCICraft.nukesMakeFire, true);
        }
    }
}
