// Stand-in for BuildCraft's buildcraft.core.IItemPipe: marks a pipe item.
package buildcraft.core;

public interface IItemPipe {
}
