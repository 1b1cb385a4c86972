/*
 * While powered, sends the value of func_72820_D modulo MCICraft.MinecraftTicksInDay, on the
 * server only. The direction is chosen from the low two metadata bits.
 */
package eltato.mcicraft.redstone.blocks;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.Direction;

import eltato.mcicraft.api.v2.MCIAPI;
import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.blocks.TileBase;

public class TileRedstone64Time extends TileBase {

	public boolean powered = false;

	@Override
	public void func_145839_a(NBTTagCompound data) {
		super.func_145839_a(data);
		powered = data.func_74767_n("powered");

	}

	@Override
	public void func_145841_b(NBTTagCompound data) {
		super.func_145841_b(data);
		data.func_74757_a("powered", powered);

	}
	
	@Override
	public void func_145845_h() {
		if (field_145850_b == null || field_145850_b.field_72995_K) return;
		// The func_82737_E counter gates sending to values divisible by 10, such as 0, 10 and 20.
		// func_72820_D supplies the number that is sent.
		if (powered  && field_145850_b.func_82737_E()%10==0) {
			MCIAPI.sendR64toBlock(field_145850_b, this, MCIAPI.DirToForgeDir(Direction.field_71580_e[field_145850_b.func_72805_g(this.field_145851_c, this.field_145848_d, this.field_145849_e)&3]), field_145850_b.func_72820_D()%MCICraft.MinecraftTicksInDay);

		}
	}
}
