package eltato.mcicraft.machines.blocks;

import buildcraft.api.power.PowerHandler;

import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.common.util.ForgeDirection;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.machines.base.blocks.TileBasePowered;

/**
 * Solar panel: every solarUpdate ticks, in daylight with open sky above it, it makes 1 MJ for each
 * of those ticks divided by solarDivider. Its energy is sent to its neighbours.
 */
public class TileSolarPanel extends TileBasePowered {

	@Override
	public void func_145845_h() {
		super.func_145845_h();
		// This runs only on the server, once every solarUpdate ticks.
		if (field_145850_b == null || field_145850_b.field_72995_K
				|| field_145850_b.func_82737_E() % MCICraft.solarUpdate != 0)
			return;
		// The sky is checked from the block above, since the panel itself covers its own spot. For
		// example, solarUpdate 20 and solarDivider 10 add 2 per run.
		if (field_145850_b.func_72935_r()
				&& field_145850_b.func_72937_j(field_145851_c,
						field_145848_d + 1, field_145849_e))
			storedEnergy += MCICraft.solarUpdate / MCICraft.solarDivider;
	}

	@Override
	protected void doSendPower(ForgeDirection Dir, TileEntity tile,
			PowerHandler.PowerReceiver receptor) {
		storedEnergy -= PH.sendPower(storedEnergy, Dir, 1);
	}
}
