// Stand-in for Minecraft's net.minecraft.block.BlockTNT: set off by redstone power or by an explosion
// it becomes a primed TNT entity, with a short random fuse when an explosion sets it off. Its icons
// are the texture name with _side, _top and _bottom.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.util.IIcon;
import net.minecraft.world.Explosion;
import net.minecraft.world.World;

/**
 * Flint and steel and burning arrows don't set it off here, unlike Minecraft.
 */
public class BlockTNT extends Block {
    private IIcon top;
    private IIcon bottom;

    public BlockTNT() {
        super(Material.field_151590_u);
    }

    /** Primes the block when bit 0 of the metadata is set. */
    public void func_150114_a(World world, int x, int y, int z, int metadata, EntityLivingBase igniter) {
        // No fuse sound plays, unlike Minecraft.
        if (!world.field_72995_K && (metadata & 1) == 1)
            world.func_72838_d(new EntityTNTPrimed(world, x + 0.5F, y + 0.5F, z + 0.5F, igniter));
    }

    private void setOffIfPowered(World world, int x, int y, int z) {
        if (world.func_72864_z(x, y, z)) {
            func_150114_a(world, x, y, z, 1, null);
            world.func_147468_f(x, y, z);
        }
    }

    @Override
    public void func_149726_b(World world, int x, int y, int z) {
        setOffIfPowered(world, x, y, z);
    }

    @Override
    public void func_149695_a(World world, int x, int y, int z, Block block) {
        setOffIfPowered(world, x, y, z);
    }

    @Override
    public void func_149723_a(World world, int x, int y, int z, Explosion explosion) {
        if (!world.field_72995_K) {
            EntityTNTPrimed tnt = new EntityTNTPrimed(world, x + 0.5F, y + 0.5F, z + 0.5F, null);
            tnt.field_70516_a = world.field_73012_v.nextInt(tnt.field_70516_a / 4) + tnt.field_70516_a / 8;
            world.func_72838_d(tnt);
        }
    }

    @Override
    public void func_149651_a(IIconRegister register) {
        field_149761_L = register.func_94245_a(func_149641_N() + "_side");
        top = register.func_94245_a(func_149641_N() + "_top");
        bottom = register.func_94245_a(func_149641_N() + "_bottom");
    }

    @Override
    public IIcon func_149691_a(int side, int metadata) {
        return side == 0 ? bottom : side == 1 ? top : field_149761_L;
    }
}
