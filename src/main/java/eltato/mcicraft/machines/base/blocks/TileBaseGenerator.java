package eltato.mcicraft.machines.base.blocks;

import buildcraft.api.power.PowerHandler;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

/**
 * A generator: every getUpdate() ticks it counts the blocks of its material in the 26 around it
 * and makes up to getPowerPerTick() MJ for each of those ticks, in proportion to the count. Its
 * energy is sent to its neighbours.
 */
public abstract class TileBaseGenerator extends TileBasePowered {

	protected abstract Material getMaterial();

	protected abstract long getUpdate();

	protected abstract float getPowerPerTick();

	@Override
	public void func_145845_h() {
		super.func_145845_h();
		// Only the server makes energy, and only when the world time is a multiple of getUpdate().
		if (field_145850_b == null || field_145850_b.field_72995_K
				|| field_145850_b.func_82737_E() % getUpdate() != 0)
			return;
		int count = 0;
		// The 3×3×3 loop also checks the tile's own block.
		for (int x = -1; x <= 1; x++)
			for (int y = -1; y <= 1; y++)
				for (int z = -1; z <= 1; z++)
					if (field_145850_b.func_147439_a(field_145851_c + x,
							field_145848_d + y, field_145849_e + z)
							.func_149688_o() == getMaterial())
						count++;
		// For example, getUpdate 20, getPowerPerTick 1 and count 13 give 20 × 13 / 26 = 10 MJ.
		storedEnergy += getPowerPerTick() * getUpdate() * count / 26F;
	}

	@Override
	protected void doSendPower(ForgeDirection Dir, TileEntity tile,
			PowerHandler.PowerReceiver receptor) {
		storedEnergy -= PH.sendPower(storedEnergy, Dir, 1);
	}
}
