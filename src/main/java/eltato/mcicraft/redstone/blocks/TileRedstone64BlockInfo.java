package eltato.mcicraft.redstone.blocks;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.Direction;

import eltato.mcicraft.api.interfaces.v2.IMCIBlockInfo;
import eltato.mcicraft.api.v2.MCIAPI;
import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.blocks.TileBase;
import eltato.mcicraft.core.interfaces.ITileGUI;

/**
 * Sends forward reading sid of the IMCIBlockInfo block at its back whenever the reading changes.
 */
public class TileRedstone64BlockInfo extends TileBase implements ITileGUI {

	/**
	 * Which reading of the block at the back is sent. It is saved with the tile and shown on the
	 * screen in slot 12.
	 */
	public short sid = 0;
	/**
	 * The value last sent; not saved, so a loaded tile sends its reading again.
	 */
	protected long last = 0;
	/**
	 * False until the first send, so a first reading equal to last (0) still goes out.
	 */
	protected boolean sent = false;

	@Override
	public void func_145839_a(NBTTagCompound data) {
		super.func_145839_a(data);
		sid = data.func_74765_d("sid");
	}

	@Override
	public void func_145841_b(NBTTagCompound data) {
		super.func_145841_b(data);
		data.func_74777_a("sid", sid);
	}

	/**
	 * Forgets the value sent, so a changed neighbour gets the reading again.
	 */
	public void resetTile() {
		sent = false;
	}

	@Override
	public void func_145845_h() {
		// Only the server reads and sends.
		if (field_145850_b == null || field_145850_b.field_72995_K)
			return;
		int md = field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);
		// The watched block is one step along the facing in bits 0-1, at the same y.
		int bx = field_145851_c + Direction.field_71583_a[md & 3], bz = field_145849_e + Direction.field_71581_b[md & 3];
		Block block = field_145850_b.func_147439_a(bx, field_145848_d, bz);
		// Nothing is sent while the back holds no info block. sent and last keep their values.
		if (!(block instanceof IMCIBlockInfo))
			return;
		long value = ((IMCIBlockInfo) block).getMCIInfo(sid, field_145850_b, bx, field_145848_d, bz);
		// The reading is checked every tick but sent only when it changes.
		if (sent && value == last)
			return;
		last = value;
		sent = true;
		MCIAPI.sendR64toBlock(field_145850_b, this, MCIAPI.DirToForgeDir(Direction.field_71580_e[md & 3]), value);
	}

	@Override
	public void sendGUIUpdate(Container container, ICrafting iCrafting) {
		// The target shown on the screen is worked out from the facing the same way as the block
		// read each tick.
		int md = field_145850_b.func_72805_g(field_145851_c, field_145848_d, field_145849_e);
		int[] pos = { field_145851_c, field_145848_d, field_145849_e,
				field_145851_c + Direction.field_71583_a[md & 3], field_145848_d,
				field_145849_e + Direction.field_71581_b[md & 3] };
		// Slots 0-11 hold x, y, z and the target's x, y, z, each int as two halves; slot 12 holds sid.
		for (int i = 0; i < 6; i++) {
			iCrafting.func_71112_a(container, i * 2, MCICraft.splitIntA(pos[i]));
			iCrafting.func_71112_a(container, i * 2 + 1, MCICraft.splitIntB(pos[i]));
		}
		// sid fits one slot because it is a short.
		iCrafting.func_71112_a(container, 12, sid);
	}

	@Override
	public boolean isGUIUseableByPlayer(EntityPlayer player) {
		return MCICraft.isUseableByPlayer(player, field_145851_c, field_145848_d, field_145849_e);
	}
}
