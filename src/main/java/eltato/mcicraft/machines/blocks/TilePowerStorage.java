package eltato.mcicraft.machines.blocks;

import buildcraft.api.power.PowerHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.interfaces.ITileGUI;
import eltato.mcicraft.machines.base.blocks.TileBasePoweredReceptor;

/**
 * Power storage of tier lvl (1 to 3), holding MaxPowerStorageStoredEnergy[lvl - 1]. Each face in
 * inout, in the block's render order (down, west, up, east, north, south), is plain (0), output (1)
 * or input (2): energy comes in on input faces and is sent out of output faces while no redstone
 * signal reaches the block.
 */
public class TilePowerStorage extends TileBasePoweredReceptor implements
		ITileGUI {
	/**
	 * The render-order index of each ForgeDirection: down, up, north, south, west, east.
	 */
	public static final int[] FTS = { 0, 2, 4, 5, 1, 3 };
	/**
	 * This is indexed by render order, not by ForgeDirection ordinal; go through FTS. For example,
	 * WEST has ordinal 4, FTS[4] is 1, and inout[1] is the west face.
	 */
	public byte[] inout = new byte[6];
	protected byte lvl;
	protected boolean redstonePowered = false;
	/** Whether the signal was read: one already there when placed or loaded sends no change. */
	protected boolean redstoneChecked = false;

	public TilePowerStorage() {
		this((byte) 1);
	}

	public TilePowerStorage(byte lvl) {
		// lvl must be 1 to 3. The no-arg constructor, used when the tile is rebuilt from a save,
		// picks tier 1 until func_145839_a reads the real lvl.
		super(MCICraft.MaxPowerStorageStoredEnergy[lvl - 1]);
		this.lvl = lvl;
	}

	public void checkRedstonePower() {
		// The world is not set at construction, so this is first called on the first tick.
		redstoneChecked = true;
		redstonePowered = field_145850_b.func_72864_z(field_145851_c,
				field_145848_d, field_145849_e);
	}

	@Override
	public void func_145845_h() {
		if (!redstoneChecked)
			checkRedstonePower();
		super.func_145845_h();
	}

	@Override
	public boolean canRecieveEnergy(ForgeDirection from) {
		return inout[FTS[from.ordinal()]] == 2;
	}

	@Override
	public boolean canSendEnergy(ForgeDirection from) {
		// A redstone signal stops output only; input faces still take energy.
		return !redstonePowered && inout[FTS[from.ordinal()]] == 1;
	}

	@Override
	protected void doSendPower(ForgeDirection Dir, TileEntity tile,
			PowerHandler.PowerReceiver receptor) {
		storedEnergy -= PH.sendPower(storedEnergy, Dir, 1);
	}

	@Override
	public void func_145839_a(NBTTagCompound data) {
		super.func_145839_a(data);
		lvl = data.func_74771_c("lvl");
		// The tier's cap must be set again after lvl is read, or a loaded storage keeps tier 1's
		// cap.
		setMaxEnergy(MCICraft.MaxPowerStorageStoredEnergy[lvl - 1]);
		for (int i = 0; i < 6; i++)
			inout[i] = data.func_74771_c("inout" + i);
	}

	@Override
	public void func_145841_b(NBTTagCompound data) {
		super.func_145841_b(data);
		data.func_74774_a("lvl", lvl);
		for (int i = 0; i < 6; i++)
			data.func_74774_a("inout" + i, inout[i]);
	}

	/**
	 * Brings the faces' modes to the client's copy, which the block draws.
	 */
	@Override
	public Packet func_145844_m() {
		NBTTagCompound data = new NBTTagCompound();
		// The whole save data goes into the packet and onDataPacket reads it back with the same
		// reader, so the client gets lvl and inout.
		func_145841_b(data);
		return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d,
				field_145849_e, 0, data);
	}

	@Override
	public void onDataPacket(NetworkManager net,
			S35PacketUpdateTileEntity packet) {
		func_145839_a(packet.func_148857_g());
	}

	/**
	 * Bars 0 to 5 are the faces' modes, 6 and 7 the halves of the stored energy's float bits.
	 */
	public void sendGUIUpdate(Container container, ICrafting crafter) {
		for (int i = 0; i < 6; i++)
			crafter.func_71112_a(container, i, inout[i]);
		int energy = Float.floatToIntBits(storedEnergy);
		crafter.func_71112_a(container, 6, MCICraft.splitIntA(energy));
		crafter.func_71112_a(container, 7, MCICraft.splitIntB(energy));
	}

	public boolean isGUIUseableByPlayer(EntityPlayer player) {
		return MCICraft.isUseableByPlayer(player, field_145851_c,
				field_145848_d, field_145849_e);
	}
}
