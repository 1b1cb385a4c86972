// Stand-in for Minecraft's net.minecraft.dispenser.IBlockSource: the dispenser a behaviour runs for.
package net.minecraft.dispenser;

import net.minecraft.world.World;

public interface IBlockSource {
    int func_82623_d();

    int func_82622_e();

    int func_82621_f();

    int func_82620_h();

    World func_82618_k();
}
