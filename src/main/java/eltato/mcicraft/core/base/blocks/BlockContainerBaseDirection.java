package eltato.mcicraft.core.base.blocks;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.BlockDirectional;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * The tile-owning twin of BlockBaseDirection: a horizontal facing in metadata bits 0-1, set when
 * the block is placed. Subclasses create their tile.
 */
public class BlockContainerBaseDirection extends BlockContainer {

    public BlockContainerBaseDirection(Material material) {
        super(material);
    }

    /**
     * The facing in bits 0-1 of the metadata; the higher bits are the subclass's own.
     */
    public static int func_149895_l(int meta) {
        // Only bits 0-1 count: metadata 6 gives facing 2.
        return BlockDirectional.func_149895_l(meta);
    }

    public int getDirection(int meta) {
        return func_149895_l(meta);
    }

    @Override
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
        // Uses the same facing rule as BlockBaseDirection; flag 2 sends the change to clients.
        world.func_72921_c(x, y, z, BlockBaseDirection.getPlacedDirection(placer), 2);
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        // There is no tile here; a subclass returns its own.
        return null;
    }
}
