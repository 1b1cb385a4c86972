package eltato.mcicraft.core.blocks;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.blocks.BlockBaseInventory;
import eltato.mcicraft.core.client.gui.GUIHandler;
import eltato.mcicraft.core.interfaces.IMCIPacketHandler;

/**
 * The Item Collector. Its facing (metadata 0-5) is set towards the player placing it: it collects
 * in front and fills the inventory behind. Its screen sets the range through HandlePacket.
 */
public class BlockItemCollector extends BlockBaseInventory implements IMCIPacketHandler {

    public BlockItemCollector(Material material) {
        super(material, GUIHandler.ITEM_COLLECTOR, MCICraft.instance);
        func_149658_d("mcicraft:itemcollector");
    }

    public static EnumFacing getFacing(int metadata) {
        // The low three bits hold the facing, as EnumFacing index 0-5.
        return EnumFacing.func_82600_a(metadata & 7);
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileItemCollector();
    }

    @Override
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
        // Unlike the horizontal blocks, the facing comes from MCICraft and can point up or down.
        world.func_72921_c(x, y, z, MCICraft.getFacingFromPlacer(placer), 2);
    }

    /**
     * The range is progress bar 0, so the high byte is 0 and the low byte the range.
     */
    @Override
    public void HandlePacket(World world, int x, int y, int z, short value) {
        TileEntity tile = world.func_147438_o(x, y, z);
        // A negative short or any other high byte fails the check, so the range is always 0-255.
        if (tile instanceof TileItemCollector && (value >> 8) == 0) {
            ((TileItemCollector) tile).range = value & 0xFF;
            tile.func_70296_d();
        }
    }
}
