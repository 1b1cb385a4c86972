package eltato.mcicraft.core.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.world.World;

import eltato.mcicraft.core.MCICraft;

/**
 * A plate that speeds up what passes over it, every setting_Accelerator_UpdateEveryXTicks ticks:
 * horizontal motion grows by IncMotion up to MaxMotion in the way it already goes. An entity that
 * moves sideways is also lifted by IncMotion_HorizontalLift up to MaxMotion_HorizontalLift; one
 * that only moves up or down is sped that way by IncMotion_UpDown up to MaxMotion_UpDown.
 */
public class BlockMassAccelerator extends Block {

    public BlockMassAccelerator() {
        super(Material.field_151573_f);
        func_149658_d("mcicraft:massaccelerator");
        // One eighth of a block high, so entities stand on top of it.
        func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.125F, 1.0F);
    }

    @Override
    public boolean func_149662_c() {
        return false;
    }

    @Override
    public boolean func_149686_d() {
        return false;
    }

    @Override
    public void func_149670_a(World world, int x, int y, int z, Entity entity) {
        // Keyed to world time, so every plate acts on the same ticks. UpdateEveryXTicks must not
        // be 0.
        if (world.func_82737_E() % MCICraft.setting_Accelerator_UpdateEveryXTicks != 0) {
            return;
        }
        entity.field_70159_w = speedUp(entity.field_70159_w, MCICraft.setting_Accelerator_IncMotion, MCICraft.setting_Accelerator_MaxMotion);
        entity.field_70179_y = speedUp(entity.field_70179_y, MCICraft.setting_Accelerator_IncMotion, MCICraft.setting_Accelerator_MaxMotion);
        // Checked after the horizontal boost; speedUp keeps zero at zero, so an entity moving only
        // up or down takes the other branch.
        if (entity.field_70159_w != 0 || entity.field_70179_y != 0) {
            // Lift is added whatever the vertical motion and capped only from above: -0.3 with a
            // lift of 0.1 becomes -0.2.
            entity.field_70181_x = Math.min(entity.field_70181_x + MCICraft.setting_Accelerator_IncMotion_HorizontalLift,
                    MCICraft.setting_Accelerator_MaxMotion_HorizontalLift);
        } else {
            entity.field_70181_x = speedUp(entity.field_70181_x, MCICraft.setting_Accelerator_IncMotion_UpDown,
                    MCICraft.setting_Accelerator_MaxMotion_UpDown);
        }
    }

    /**
     * Adds inc to a motion in its own direction, capped at max either way; no motion stays none.
     */
    public static double speedUp(double motion, double inc, double max) {
        // With inc 0.1 and max 1.0, 0.95 becomes 1.0 and -0.5 becomes -0.6; a motion already past
        // max is pulled back to it.
        if (motion > 0) {
            return Math.min(motion + inc, max);
        }
        if (motion < 0) {
            return Math.max(motion - inc, -max);
        }
        return motion;
    }
}
