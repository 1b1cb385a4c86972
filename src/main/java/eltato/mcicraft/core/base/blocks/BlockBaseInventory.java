/*
 * A click on the server opens GUI guiId of modInstance for the player. When the block is broken,
 * its tile is read before the superclass runs, so each item can be dropped first. Subclasses
 * override keepInventory to keep the items while the block is being replaced by their own code.
 */
package eltato.mcicraft.core.base.blocks;

import cpw.mods.fml.common.network.internal.FMLNetworkHandler;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.material.Material;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * A block whose tile has a GUI: a click opens GUI guiId of the given mod, and breaking the block
 * drops the tile's inventory unless keepInventory() says it is only being swapped or moved.
 */
public abstract class BlockBaseInventory extends BlockContainer {
    /**
     * guiId and modInstance are handed unchanged to FMLNetworkHandler.openGui, so they must name a
     * GUI the given mod's handler knows.
     */
    protected int guiId;
    protected Object modInstance;

    public BlockBaseInventory(Material material, int guiId, Object modInstance) {
        super(material);
        this.guiId = guiId;
        this.modInstance = modInstance;
    }

    public boolean keepInventory() {
        return false;
    }

    @Override
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX, float hitY, float hitZ) {
        // The GUI is opened only from the server world; the client still returns true below, so
        // the click counts as handled on both sides.
        if (!world.field_72995_K) {
            FMLNetworkHandler.openGui(player, modInstance, guiId, world, x, y, z);
        }
        return true;
    }

    @Override
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
        TileEntity tile = world.func_147438_o(x, y, z);
        // Nothing drops when keepInventory() is true or the tile has no inventory.
        if (!keepInventory() && tile instanceof IInventory) {
            IInventory inv = (IInventory) tile;
            for (int i = 0; i < inv.func_70302_i_(); i++) {
                // Each slot is emptied as it is read, and any stack of at least one item is
                // spawned at the block's centre; null or zero-size stacks are skipped.
                ItemStack stack = inv.func_70304_b(i);
                if (stack != null && stack.field_77994_a > 0) {
                    world.func_72838_d(new EntityItem(world, x + 0.5, y + 0.5, z + 0.5, stack));
                }
            }
        }
        // Called last, so the tile is still there while the loop above reads it.
        super.func_149749_a(world, x, y, z, block, meta);
    }
}
