/*
 * Pairs a flat block, shaped and iconed like BlockBaseAdvRedstone, with static helpers that draw
 * connector arms and bands through a RenderBase. Each helper passes a six-number box in the
 * block's 0 to 1 space to renderBase.renderer.func_147782_a, then draws chosen faces at
 * renderBase.x, y, z with the given icons. renderR64Connector and renderR64ConnectorWire take the
 * direction from the two low metadata bits and draw one horizontal arm plus its band. The static
 * contOverride is shared by every caller. renderR64Connector sets it to 0.05 for its own drawing
 * and puts it back to 0 at the end.
 */
package eltato.mcicraft.redstone.base.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.blocks.BlockContainerBaseDirection;
import eltato.mcicraft.core.client.base.render.RenderBase;
import eltato.mcicraft.core.interfaces.IRenderInterface;
import eltato.mcicraft.redstone.MCICraft_Redstone;

public class BlockBaseRedstone64 extends BlockContainerBaseDirection implements IRenderInterface {

	// Offset applied to the open end of the connector arms while rendering
	public static double contOverride = 0;

	public BlockBaseRedstone64(Material material) {
		super(material);
		// Same flat 0.125-high box as BlockBaseAdvRedstone; the float literal avoids integer 1/8 =
		// 0.
		this.func_149676_a(0, 0, 0, 1, 1 / 8f, 1);
	}

	public boolean doRender(RenderBase renderBase) {
		return true;
	}

	@Override
	public int subRenderID() {
		// Returns 1, while BlockBaseAdvRedstone returns 0.
		return 1;
	}

	@Override
	public int func_149645_b() {
		return MCICraft.IDModelRedstone;
	}

	public boolean mci_shouldSideBeRendered(int side) {
		return true;
	}

	@Override
	public boolean func_149686_d() {
		return false;
	}

	public boolean func_149662_c() {
		return false;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon func_149691_a(int side, int meta) {
		// Same icon rule as BlockBaseAdvRedstone: side 0 by meta, side 1 own icon, other sides
		// field_150334_T's side-1 icon.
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
	public boolean func_149646_a(IBlockAccess blockAccess, int x, int y,
			int z, int side) {
		// Sides 0 and 1 give false and sides 2 to 5 give true.
		if ((side == 0) || (side == 1)) {
			return false;
		}
		return true;
	}

	/**
	 * Connect-Render
	 *
	 */
	public static void renderConnectorUP(RenderBase renderBase, IIcon col,
			IIcon col_end, IIcon stone) {
		// The arm is the centre 0.25 to 0.75 square, running from y 0.45 to the top. The tip face
		// gets col_end, north and south get stone, and east and west get col. 0.45F widens to the
		// double nearest the float, just under 0.45.
		renderBase.renderer
				.func_147782_a(0.25D, 0.45F, 0.25D, 0.75D, 1D, 0.75D);
		renderBase.renderUP(renderBase.x, renderBase.y, renderBase.z, col_end);
		renderBase.renderNORTH(renderBase.x, renderBase.y, renderBase.z, stone);
		renderBase.renderSOUTH(renderBase.x, renderBase.y, renderBase.z, stone);
		renderBase.renderEAST(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderWEST(renderBase.x, renderBase.y, renderBase.z, col);
	}

	public static void renderConnectorDOWN(RenderBase renderBase, IIcon col,
			IIcon col_end, IIcon stone) {
		// Mirrors the UP arm, from y 0 to 0.25, with col_end on the bottom face.
		renderBase.renderer.func_147782_a(0.25D, 0D, 0.25D, 0.75D, 0.25D, 0.75D);
		renderBase.renderDOWN(renderBase.x, renderBase.y, renderBase.z, col_end);
		renderBase.renderNORTH(renderBase.x, renderBase.y, renderBase.z, stone);
		renderBase.renderSOUTH(renderBase.x, renderBase.y, renderBase.z, stone);
		renderBase.renderEAST(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderWEST(renderBase.x, renderBase.y, renderBase.z, col);
	}

	public static void renderConnectorSOUTH(RenderBase renderBase, IIcon col,
			IIcon col_end, IIcon stone) {
		// The arm runs in z from 0.75 + contOverride to 1, between y 0.25 and 0.45. With
		// contOverride 0.05 its inner edge moves to 0.8, shortening the arm. The side faces get
		// col, top and bottom get stone, and the outer face gets col_end.
		renderBase.renderer.func_147782_a(0.25D, 0.25D, 0.75D + contOverride,
				0.75D, 0.45F, 1D);
		renderBase.renderUP(renderBase.x, renderBase.y, renderBase.z, stone);
		renderBase.renderDOWN(renderBase.x, renderBase.y, renderBase.z, stone);
		renderBase.renderSOUTH(renderBase.x, renderBase.y, renderBase.z, col_end);
		renderBase.renderEAST(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderWEST(renderBase.x, renderBase.y, renderBase.z, col);
	}

	public static void renderConnectorNORTH(RenderBase renderBase, IIcon col,
			IIcon col_end, IIcon stone) {
		// Z runs from 0 to 0.25 - contOverride, which is 0.2 when contOverride is 0.05.
		renderBase.renderer.func_147782_a(0.25D, 0.25D, 0D, 0.75D,
				0.45F, 0.25D - contOverride);
		renderBase.renderUP(renderBase.x, renderBase.y, renderBase.z, stone);
		renderBase.renderDOWN(renderBase.x, renderBase.y, renderBase.z, stone);
		renderBase.renderNORTH(renderBase.x, renderBase.y, renderBase.z, col_end);
		renderBase.renderEAST(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderWEST(renderBase.x, renderBase.y, renderBase.z, col);
	}

	public static void renderConnectorEAST(RenderBase renderBase, IIcon col,
			IIcon col_end, IIcon stone) {
		// X runs from 0.75 + contOverride to 1. Here north and south carry col while up and down
		// carry stone.
		renderBase.renderer.func_147782_a(0.75D + contOverride, 0.25D, 0.25D, 1D,
				0.45F, 0.75D);
		renderBase.renderUP(renderBase.x, renderBase.y, renderBase.z, stone);
		renderBase.renderDOWN(renderBase.x, renderBase.y, renderBase.z, stone);
		renderBase.renderSOUTH(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderEAST(renderBase.x, renderBase.y, renderBase.z, col_end);
		renderBase.renderNORTH(renderBase.x, renderBase.y, renderBase.z, col);
	}

	public static void renderConnectorWEST(RenderBase renderBase, IIcon col,
			IIcon col_end, IIcon stone) {
		// X runs from 0 to 0.25 - contOverride, with col_end on the west face.
		renderBase.renderer.func_147782_a(0D, 0.25D, 0.25D, 0.25D - contOverride,
				0.45F, 0.75D);
		renderBase.renderUP(renderBase.x, renderBase.y, renderBase.z, stone);
		renderBase.renderDOWN(renderBase.x, renderBase.y, renderBase.z, stone);
		renderBase.renderNORTH(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderSOUTH(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderWEST(renderBase.x, renderBase.y, renderBase.z, col_end);
	}

	/**
	 * Connector_Band-Render
	 *
	 */
	public static void renderConnectorBandUP(RenderBase renderBase, IIcon col) {
		// The band box is 0.24 to 0.76 across, 0.01 wider on each side than the 0.25 to 0.75 arm,
		// so it sits just outside it near the top (y 0.89 to 0.99). The one inner face, DOWN, is
		// not drawn.
		renderBase.renderer.func_147782_a(0.24F, 0.89F,
				0.24F, 0.76F, 0.99F,
				0.76F);
		renderBase.renderUP(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderNORTH(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderSOUTH(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderEAST(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderWEST(renderBase.x, renderBase.y, renderBase.z, col);
	}

	public static void renderConnectorBandDOWN(RenderBase renderBase,
			IIcon col) {
		// Same band at y 0.01 to 0.11; the UP face is skipped.
		renderBase.renderer.func_147782_a(0.24F,
				0.01F, 0.24F, 0.76F,
				0.11F, 0.76F);
		renderBase.renderDOWN(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderNORTH(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderSOUTH(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderEAST(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderWEST(renderBase.x, renderBase.y, renderBase.z, col);
	}

	protected static void renderConnectorBandSOUTH(RenderBase renderBase,
			IIcon col) {
		// The band covers z 0.94 to 0.99 and y 0.24 to 0.46, enclosing the 0.25 to 0.45 arm
		// height. The NORTH face is skipped.
		renderBase.renderer.func_147782_a(0.24F,
				0.24F, 0.94F, 0.76F,
				0.46F, 0.99F);
		renderBase.renderUP(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderDOWN(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderSOUTH(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderEAST(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderWEST(renderBase.x, renderBase.y, renderBase.z, col);
	}

	protected static void renderConnectorBandNORTH(RenderBase renderBase,
			IIcon col) {
		// Covers z 0.01 to 0.06; the SOUTH face is skipped.
		renderBase.renderer.func_147782_a(0.24F,
				0.24F, 0.01F, 0.76F,
				0.46F, 0.06F);
		renderBase.renderUP(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderDOWN(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderNORTH(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderEAST(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderWEST(renderBase.x, renderBase.y, renderBase.z, col);
	}

	protected static void renderConnectorBandEAST(RenderBase renderBase,
			IIcon col) {
		// Covers x 0.94 to 0.99; the WEST face is skipped.
		renderBase.renderer.func_147782_a(0.94F,
				0.24F, 0.24F, 0.99F,
				0.46F, 0.76F);
		renderBase.renderUP(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderDOWN(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderSOUTH(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderEAST(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderNORTH(renderBase.x, renderBase.y, renderBase.z, col);
	}

	protected static void renderConnectorBandWEST(RenderBase renderBase,
			IIcon col) {
		// Covers x 0.01 to 0.06; the EAST face is skipped.
		renderBase.renderer.func_147782_a(0.01F,
				0.24F, 0.24F, 0.06F,
				0.46F, 0.76F);
		renderBase.renderUP(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderDOWN(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderNORTH(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderSOUTH(renderBase.x, renderBase.y, renderBase.z, col);
		renderBase.renderWEST(renderBase.x, renderBase.y, renderBase.z, col);
	}

	/**
	 * Other_Render
	 *
	 * @param renderBase
	 * @param metadata
	 */
	public static void renderR64Connector(RenderBase renderBase, int metadata) {
		// Defaults to band = false, so the arm tip and band both use the bluestone icon.
		renderR64Connector(renderBase, metadata, false);
	}

	public static void renderR64Connector(RenderBase renderBase, int metadata,
			boolean band) {
		// col_end starts as the column icon and is swapped for the blockRedstone64Wire icon when
		// band is false. col is always the metadata-1 icon of Blocks.field_150348_b. The band is
		// drawn with col_end, so the band and the arm tip always match.
		IIcon col_end = renderBase.renderer.func_147787_a(
				MCICraft_Redstone.blockRedstoneColumn, 0, 0);
		IIcon bluestone = renderBase.renderer.func_147787_a(
				MCICraft_Redstone.blockRedstone64Wire, 0, 0);
		IIcon stone = renderBase.renderer.func_147787_a(Blocks.field_150348_b, 1, 0);

		IIcon col = stone;
		// Set before the switch so the arm helpers and the boxes below use the shifted inner edge.
		contOverride = 0.05;

		if (!band) {
			col_end = bluestone;
		}

		// Keeps only the low two bits, so metadata 6 selects case 2 (south). The default branch is
		// never reached because the result is always 0 to 3.
		switch (metadata & 3) {
		case 0:
			renderConnectorNORTH(renderBase, col, col_end, stone);
			renderConnectorBandNORTH(renderBase, col_end);

			// The final box in each case is left set for the renderBlock call after the switch.
			// For north it spans z 0.05 to 0.2 and starts at y 0.125, the top of the flat base.
			renderBase.renderer.func_147782_a(0.25D, 0.125, 0.05F,
					0.75D, 0.45F, 0.25D - contOverride);
			break;
		case 1:
			renderConnectorEAST(renderBase, col, col_end, stone);
			renderConnectorBandEAST(renderBase, col_end);

			renderBase.renderer.func_147782_a(0.75D + contOverride, 0.125, 0.25D,
					0.95F, 0.45F, 0.75D);
			break;
		case 2:
			renderConnectorSOUTH(renderBase, col, col_end, stone);
			renderConnectorBandSOUTH(renderBase, col_end);

			renderBase.renderer.func_147782_a(0.25D, 0.125D, 0.75D + contOverride,
					0.75D, 0.45F, 0.95F);
			break;
		case 3:
			renderConnectorWEST(renderBase, col, col_end, stone);
			renderConnectorBandWEST(renderBase, col_end);

			renderBase.renderer.func_147782_a(0.05F, 0.125,
					0.25D, 0.25D - contOverride, 0.45F, 0.75D);
			break;
		default:
			break;
		}

		// Draws Blocks.field_150348_b with meta 0 at the block position. func_147775_a is then
		// passed renderBase.block, and contOverride goes back to 0 so later callers see unshifted
		// arms.
		renderBase.renderBlock(renderBase.x, renderBase.y, renderBase.z,
				Blocks.field_150348_b, 0, false);
		renderBase.renderer.func_147775_a(renderBase.block);
		contOverride = 0;
	}

	/**
	 * Connector_Wire-render
	 *
	 */
	public static void renderR64ConnectorWire(RenderBase renderBase,
			int metadata) {
		// Defaults to band = false, as in renderR64Connector.
		renderR64ConnectorWire(renderBase, metadata, false);
	}

	public static void renderR64ConnectorWire(RenderBase renderBase,
			int metadata, boolean band) {
		IIcon col_end = renderBase.renderer.func_147787_a(
				MCICraft_Redstone.blockRedstoneColumn, 0, 0);
		IIcon bluestone = renderBase.renderer.func_147787_a(
				MCICraft_Redstone.blockRedstone64Wire, 0, 0);
		IIcon stone = renderBase.renderer.func_147787_a(Blocks.field_150348_b, 1, 0);

		IIcon col = stone;

		if (!band) {
			col_end = bluestone;
		}

		// Draws the same arm and band as renderR64Connector, but leaves contOverride unchanged and
		// adds no extra block, so the arms use whatever contOverride currently holds.
		switch (metadata & 3) {
		case 0:
			renderConnectorNORTH(renderBase, col, col_end, stone);
			renderConnectorBandNORTH(renderBase, col_end);
			break;
		case 1:
			renderConnectorEAST(renderBase, col, col_end, stone);
			renderConnectorBandEAST(renderBase, col_end);
			break;
		case 2:
			renderConnectorSOUTH(renderBase, col, col_end, stone);
			renderConnectorBandSOUTH(renderBase, col_end);
			break;
		case 3:
			renderConnectorWEST(renderBase, col, col_end, stone);
			renderConnectorBandWEST(renderBase, col_end);
			break;
		default:
			break;
		}
	}

}
