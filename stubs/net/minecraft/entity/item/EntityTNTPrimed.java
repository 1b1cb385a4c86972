// Stand-in for Minecraft's net.minecraft.entity.item.EntityTNTPrimed: lit TNT that explodes with
// strength 4 when its fuse (80 ticks) runs out.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityTNTPrimed extends Entity {
    public int field_70516_a;

    public EntityTNTPrimed(World world) {
        super(world);
        func_70105_a(0.98F, 0.98F);
    }

    public EntityTNTPrimed(World world, double x, double y, double z, EntityLivingBase placedBy) {
        this(world);
        func_70107_b(x, y, z);
        // placedBy is ignored and there is no upward or random push, unlike Minecraft.
        field_70516_a = 80;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (field_70516_a-- <= 0) {
            func_70106_y();
            if (!field_70170_p.field_72995_K)
                field_70170_p.func_72876_a(this, field_70165_t, field_70163_u, field_70161_v, 4.0F, true);
        }
    }
}
