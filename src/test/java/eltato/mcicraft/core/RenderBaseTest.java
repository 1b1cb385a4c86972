/*
 * Checks block drawing through the renderer's recorded faces. A block that draws itself must
 * record only its own six faces, with icons chosen by the tile's per-side setting. A block that
 * asks for the standard draw must get it after its own model.
 */
package eltato.mcicraft.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import eltato.mcicraft.TestHost;
import eltato.mcicraft.machines.MCICraft_Machines;
import eltato.mcicraft.machines.blocks.TilePowerStorage;
import eltato.mcicraft.redstone.MCICraft_Redstone;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class RenderBaseTest {
    World world = TestHost.world();

    RenderBlocks render(Block block, int x, int y, int z) {
        RenderBlocks renderer = new RenderBlocks(world);
        renderer.func_147805_b(block, x, y, z);
        return renderer;
    }

    @Test
    public void aBlockThatDrawsItselfGetsOnlyItsOwnFaces() {
        Block storage = MCICraft_Machines.blockpowerstorage[0];
        world.func_147449_b(0, 1, 0, storage);
        TilePowerStorage tile = (TilePowerStorage) world.func_147438_o(0, 1, 0);
        // Side 0 is set to 1 and side 2 to 2; side 1 keeps its default.
        tile.inout[0] = 1;
        tile.inout[2] = 2;
        RenderBlocks renderer = render(storage, 0, 1, 0);

        // Exactly six faces, so no standard draw is added after the block's own.
        assertEquals(6, renderer.faces.size());
        String[] icons = new String[6];
        for (RenderBlocks.Face face : renderer.faces)
            icons[face.side] = face.icon.func_94215_i();
        // The setting of 1 on side 0 shows the output icon, the default on side 1 shows the input
        // icon, and the 2 on side 2 shows the plain icon.
        assertEquals("mcicraft:powerstorage_output", icons[0]);
        assertEquals("mcicraft:powerstorage_input", icons[1]);
        assertEquals("mcicraft:powerstorage", icons[2]);
    }

    @Test
    public void aBlockThatAsksForTheStandardDrawGetsItAfterItsOwnModel() {
        // Stone is placed under the compare block at 0, 0, 0.
        world.func_147449_b(0, 0, 0, Blocks.field_150348_b);
        Block compare = MCICraft_Redstone.blockRedstone64Compare;
        world.func_147449_b(0, 1, 0, compare);
        RenderBlocks renderer = render(compare, 0, 1, 0);

        // The standard draw comes last and belongs to the compare block, with a bound of 0.125 at
        // index 4.
        RenderBlocks.Face last = renderer.faces.get(renderer.faces.size() - 1);
        assertEquals(compare, last.block);
        assertEquals(0.125, last.bounds[4], 1e-6);
        boolean wire = false;
        // The wire icon must appear among the faces drawn by the block's own model.
        for (RenderBlocks.Face face : renderer.faces)
            wire |= face.icon == MCICraft_Redstone.blockRedstone64Wire.func_149691_a(0, 0);
        assertTrue(wire);
    }
}
