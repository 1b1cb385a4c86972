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
 * The Mineshaft Mole. Its facing (metadata 0-5) is set towards the player placing it, and it digs
 * the other way. Its screen sets it through HandlePacket.
 */
public class BlockMole extends BlockBaseInventory implements IMCIPacketHandler {
    /**
     * Held true while the mole moves itself, so removing the old block keeps the inventory.
     */
    public static boolean keepInventory = false;

    /**
     * Dig distances, chosen by setting 11.
     */
    public static final int[] distances = {60, 120, 240};

    public BlockMole() {
        super(Material.field_151576_e, GUIHandler.MOLE, MCICraft.instance);
        func_149658_d("mcicraft:mole");
    }

    public static EnumFacing getFacing(int md) {
        return EnumFacing.func_82600_a(md & 7);
    }

    @Override
    public boolean keepInventory() {
        // Reads the static flag, so while it is set it holds for every mole.
        return keepInventory;
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) {
        return new TileMole();
    }

    @Override
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
        world.func_72921_c(x, y, z, MCICraft.getFacingFromPlacer(placer), 2);
    }

    /**
     * The high byte is the progress-bar id of the setting (2 on, 9 stop when full, 10 stop at
     * lava, 11 distance index), the low byte its new value.
     */
    @Override
    public void HandlePacket(World world, int x, int y, int z, short value) {
        TileEntity te = world.func_147438_o(x, y, z);
        if (!(te instanceof TileMole)) {
            return;
        }
        TileMole tile = (TileMole) te;
        int setting = value & 0xFF;
        // value >> 8 keeps the sign, so a negative short matches no case.
        switch (value >> 8) {
        case 2:
            // Only 1 turns the mole on; any other low byte turns it off.
            tile.turnOn(setting == 1);
            break;
        case 9:
            tile.stopWhenFull = setting == 1;
            break;
        case 10:
            tile.stopAtLava = setting == 1;
            break;
        case 11:
            // The index wraps: 3 gives 60 again.
            tile.distance = distances[setting % distances.length];
            break;
        }
        // The tile is marked dirty even when no case matched.
        tile.func_70296_d();
    }
}
