package eltato.mcicraft.core.base.blocks;

import net.minecraft.block.BlockDirectional;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * A block that keeps a horizontal facing (0 south, 1 west, 2 north, 3 east) in metadata bits 0-1,
 * set when it is placed.
 */
public class BlockBaseDirection extends BlockDirectional {

    public BlockBaseDirection(Material material) {
        super(material);
    }

    /**
     * The facing a block gets from the one placing it: towards the placer, so what it sends goes
     * the way the placer looks.
     */
    public static int getPlacedDirection(EntityLivingBase placer) {
        // & 3 folds any yaw into 0-3, and + 2 turns it round. Yaw 90 gives quarter 1 and facing 3;
        // yaw -90 gives 3, then 1.
        return ((MathHelper.func_76128_c(placer.field_70177_z * 4.0F / 360.0F + 0.5D) & 3) + 2) % 4;
    }

    @Override
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
        // Flag 2 sends the new metadata to clients.
        world.func_72921_c(x, y, z, getPlacedDirection(placer), 2);
    }
}
