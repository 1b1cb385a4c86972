/*
 * Gives a flat redstone-style block a shared update and power path for subclasses to fill in.
 * Neighbor changes and placement both call a SafeCheckPower method, which stops when
 * world.field_72995_K is true and otherwise calls scheduleUpdate. The scheduled tick then calls
 * checkPower, which is empty here. Power queries go through func_149709_b, which hands off to
 * getPower or getFacingPower; both return 0 unless a subclass overrides them.
 */
package eltato.mcicraft.redstone.base.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.util.Direction;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.blocks.BlockContainerBaseDirection;
import eltato.mcicraft.core.client.base.render.RenderBase;
import eltato.mcicraft.core.interfaces.IRenderInterface;

public class BlockBaseAdvRedstone extends BlockContainerBaseDirection implements IRenderInterface {

    public int subRenderID = -1;

    public BlockBaseAdvRedstone(Material material) {
        super(material);
        // The 1/8f float literal keeps the sixth argument at 0.125; integer 1/8 would give 0.
        func_149676_a(0, 0, 0, 1, 1 / 8f, 1);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta) {
        // Side 0 picks one of two vanilla icons, depending on whether meta is exactly 1. Side 1
        // uses this block's own field_149761_L. Every other side reuses field_150334_T's side-1
        // icon.
        if (side == 0) {
            if (meta == 1) {
                return Blocks.field_150429_aA.func_149733_h(side);
            } else {
                return Blocks.field_150437_az.func_149733_h(side);
            }
        } else if (side == 1) {
            return field_149761_L;
        }
        return Blocks.field_150334_T.func_149733_h(1);
    }

    @Override
    public void func_149695_a(World world, int x, int y, int z, Block block) {
        // The drop check runs before the update is scheduled.
        MCICraft.dropIfCantStay(world, x, y, z, this);// Call to custom drop thing :D
        SafeCheckPower_Neighbor(world, x, y, z);
    }

    /**
     * True if this block can be placed at the given position
     */
    @Override
    public boolean func_149742_c(World world, int x, int y, int z) {
        // The block below (y - 1) must pass World.func_147466_a; if it fails, the super check is
        // skipped.
        if (!World.func_147466_a(world, x, y - 1, z)) {
            return false;
        }
        return super.func_149742_c(world, x, y, z);
    }

    /**
     * True if the block is allowed to even stay in the block space
     */
    @Override
    public boolean func_149718_j(World world, int x, int y, int z) {
        // Same rule as placement, so a block that loses the block under it fails this check.
        if (!World.func_147466_a(world, x, y - 1, z)) {
            return false;
        }
        return super.func_149718_j(world, x, y, z);
    }

    public boolean func_149744_f() {
        return true;
    }

    public boolean func_149662_c() {
        return false;
    }

    @Override
    public int func_149645_b() {
        return MCICraft.IDModelAdvRedstoneBlock;
    }

    @Override
    public boolean func_149646_a(IBlockAccess blockAccess, int x, int y, int z, int side) {
        // Sides 0 and 1 return false and sides 2 to 5 return true.
        if ((side == 0) || (side == 1)) {
            return false;
        }
        return true;
    }

    @Override
    public boolean func_149686_d() {
        return false;
    }

    /**
     * Maps a flag to the two ends of the 0 to 15 redstone range: true gives 15, false gives 0.
     */
    public static int BoolToPower(boolean value) {
        if (value) {
            return 15;
        }
        return 0;
    }

    @Override
    public int func_149748_c(IBlockAccess blockAccess, int x, int y, int z, int side) {
        // Both power queries share one answer for a given side.
        return this.func_149709_b(blockAccess, x, y, z, side);
    }

    /**
     * Override this and getFacingPower(). this is called with the translated direction
     * 
     */
    public int getPower(IBlockAccess blockAccess, int xCoord, int yCoord, int zCoord, int side) {
        return 0;
    }

    /**
     * Override this and getPower. this is called when no facing is defined
     */
    public int getFacingPower(IBlockAccess blockAccess, int xCoord, int yCoord, int zCoord, int facing) {
        return 0;
    }

    @Override
    public int func_149709_b(IBlockAccess blockAccess, int xCoord, int yCoord, int zCoord, int side) {
        // The side indexes the Direction.field_71579_d table. An entry of -1 sends the raw side to
        // getFacingPower. Any other entry is passed to getPower in place of the side.
        int dir = Direction.field_71579_d[side];
        if (dir == -1) {
            return getFacingPower(blockAccess, xCoord, yCoord, zCoord, side);
        }
        return getPower(blockAccess, xCoord, yCoord, zCoord, dir);
    }

    /**
     * Called when the block is added to the world
     */
    @Override
    public void func_149726_b(World world, int x, int y, int z) {
        SafeCheckPower(world, x, y, z);
    }

    /**
     * Use this to update itself thru safe methods
     */
    public void SafeCheckPower(World world, int x, int y, int z) {
        // When this flag is true nothing is scheduled, so checkPower only runs from ticks where it
        // is false.
        if (world.field_72995_K) {
            return;
        }
        scheduleUpdate(world, x, y, z);
    }

    /**
     * Has the same body as SafeCheckPower but is kept separate, so a subclass can treat
     * neighbor-triggered checks differently.
     */
    public void SafeCheckPower_Neighbor(World world, int x, int y, int z) {
        if (world.field_72995_K) {
            return;
        }
        scheduleUpdate(world, x, y, z);
    }

    /**
     * Ticks the block if it's been scheduled
     */
    @Override
    public void func_149674_a(World world, int x, int y, int z, Random rand) {
        // The super tick runs first, then the subclass's checkPower.
        super.func_149674_a(world, x, y, z, rand);
        checkPower(world, x, y, z);
    }

    /**
     * Use for custom update of block. Called from the scheduled tick
     */
    public void checkPower(World world, int xCoord, int yCoord, int zCoord) {}

    public boolean scheduleUpdate(World world, int xCoord, int yCoord, int zCoord) {
        // Schedules with a delay of 0.
        return scheduleUpdate(world, xCoord, yCoord, zCoord, 0);
    }

    public boolean scheduleUpdate(World world, int xCoord, int yCoord, int zCoord, int Delay) {
        // Returns true only when it actually calls func_147454_a. If func_147477_a reports true
        // for this block at the position, nothing is scheduled and false is returned.
        if (!world.func_147477_a(xCoord, yCoord, zCoord, this)) {
            world.func_147454_a(xCoord, yCoord, zCoord, this, Delay, -1);
            return true;
        } else {
            return false;
        }
    }

    public boolean doRender(RenderBase renderBase) {
        return true;
    }

    @Override
    public int subRenderID() {
        // Returns 0; BlockBaseRedstone64 returns 1 for the same method.
        return 0;
    }

    public boolean mci_shouldSideBeRendered(int side) {
        return true;
    }

}
