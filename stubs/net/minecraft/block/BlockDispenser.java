// Stand-in for Minecraft's net.minecraft.block.BlockDispenser: on a rising redstone edge it hands one
// random stack of its inventory to the behaviour registered for that item.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.dispenser.BehaviorDefaultDispenseItem;
import net.minecraft.dispenser.BlockSourceImpl;
import net.minecraft.dispenser.IBehaviorDispenseItem;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityDispenser;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IRegistry;
import net.minecraft.util.RegistryDefaulted;
import net.minecraft.world.World;

public class BlockDispenser extends BlockContainer {
    public static final IRegistry field_149943_a = new RegistryDefaulted(new BehaviorDefaultDispenseItem());

    public BlockDispenser() {
        super(Material.field_151576_e);
    }

    public static EnumFacing func_149937_b(int metadata) {
        return EnumFacing.func_82600_a(metadata & 7);
    }

    @Override
    public TileEntity func_149915_a(World world, int metadata) {
        return new TileEntityDispenser();
    }

    @Override
    public void func_149695_a(World world, int x, int y, int z, Block block) {
        // Minecraft also counts power at the block above; this stub reads power only at the
        // dispenser itself.
        boolean powered = world.func_72864_z(x, y, z);
        int metadata = world.func_72805_g(x, y, z);
        boolean triggered = (metadata & 8) != 0;
        if (powered && !triggered) {
            world.func_147464_a(x, y, z, this, 4);
            world.func_72921_c(x, y, z, metadata | 8, 4);
        } else if (!powered && triggered) {
            world.func_72921_c(x, y, z, metadata & 7, 4);
        }
    }

    @Override
    public void func_149674_a(World world, int x, int y, int z, Random rand) {
        TileEntityDispenser tile = (TileEntityDispenser) world.func_147438_o(x, y, z);
        int slot = tile.func_146017_i();
        // Minecraft skips this on the client and plays a failure sound for an empty dispenser;
        // this stub does neither.
        if (slot < 0)
            return;
        ItemStack stack = tile.func_70301_a(slot);
        IBehaviorDispenseItem behaviour = (IBehaviorDispenseItem) field_149943_a.func_82594_a(stack.func_77973_b());
        ItemStack rest = behaviour.func_82482_a(new BlockSourceImpl(world, x, y, z), stack);
        tile.func_70299_a(slot, rest.field_77994_a == 0 ? null : rest);
    }
}
