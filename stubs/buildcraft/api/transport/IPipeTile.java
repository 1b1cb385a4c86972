// Stand-in for BuildCraft's buildcraft.api.transport.IPipeTile: a pipe's tile.
package buildcraft.api.transport;

public interface IPipeTile {
    enum PipeType {
        ITEM, FLUID, POWER, STRUCTURE
    }

    PipeType getPipeType();
}
