// Stand-in for Forge's net.minecraftforge.fluids.Fluid: a named fluid with its block and icons.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.util.IIcon;

public class Fluid {
    private final String name;
    private Block block;
    private IIcon stillIcon;
    private IIcon flowingIcon;

    public Fluid(String name) {
        // The name is kept as given; Forge lowercases it.
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Fluid setBlock(Block block) {
        this.block = block;
        return this;
    }

    public Block getBlock() {
        return block;
    }

    public Fluid setIcons(IIcon still, IIcon flowing) {
        stillIcon = still;
        flowingIcon = flowing;
        return this;
    }

    public IIcon getStillIcon() {
        return stillIcon;
    }

    public IIcon getFlowingIcon() {
        return flowingIcon;
    }
}
