// Stand-in for Minecraft's net.minecraft.item.ItemBucket: a bucket holding the given block (air for
// the empty bucket).
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBucket extends Item {
    public final Block isFull;

    public ItemBucket(Block contents) {
        isFull = contents;
        field_77777_bU = 1;
    }
}
