package eltato.mcicraft.core.client.container;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.tileentity.TileEntity;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.core.base.client.container.ContainerBaseInventory;
import eltato.mcicraft.core.blocks.TileMole;

/**
 * Container for the mole: its 14 supply slots and 27 output slots over the player's inventory, and
 * the values its tile sends as progress bars.
 */
public class ContainerMole extends ContainerBaseInventory {
    /**
     * Thirteen bars; ids 0-1, 3-4, 5-6 and 7-8 are the halves of 32-bit values.
     */
    private final int[] bars = new int[13];
    public int fuel;
    public boolean isOn;
    public int xCoord;
    public int yCoord;
    public int zCoord;
    public boolean stopWhenFull;
    public boolean stopAtLava;
    /**
     * The distance as the tile sends it: 0 for 60, 1 for 120, 2 for 240.
     */
    public int distance;
    public int progress;

    public ContainerMole(InventoryPlayer invPlayer, TileEntity entity) {
        super(invPlayer, entity);
        if (entity instanceof TileMole == false) {
            throw new IllegalArgumentException("ContainerMole needs a TileMole as its entity");
        }

        AddPlayerInventory(invPlayer, 0, 56);

        TileMole mole = (TileMole) entity;
        // Top row: fuel 0-1, logs 2-7; second row: rails 8-11, torches 12-13.
        for (int i = 0; i < 8; i++) {
            // Slots sit 18 pixels apart from x 8.
            func_75146_a(new Slot(mole, i, 8 + i * 18, 18));
        }
        for (int i = 8; i < 14; i++) {
            func_75146_a(new Slot(mole, i, 8 + (i - 8) * 18, 36));
        }
        // Output 14-40, three rows of nine.
        for (int i = 14; i < 41; i++) {
            // For example, slot 23 is (23 - 14) = 9, giving column 0 and row 1, at x 8, y 76.
            func_75146_a(new Slot(mole, i, 8 + (i - 14) % 9 * 18, 58 + (i - 14) / 9 * 18));
        }
    }

    public void func_75137_b(int id, int data) {
        // Ids outside 0 to 12 are dropped.
        if (id < 0 || id >= bars.length) {
            return;
        }
        bars[id] = data;
        // Every field is rebuilt from all the bars on each update, so a merged value reads 0 in
        // the parts not yet received.
        fuel = MCICraft.mergeInt(bars[0], bars[1]);
        isOn = bars[2] == 1;
        xCoord = MCICraft.mergeInt(bars[3], bars[4]);
        yCoord = MCICraft.mergeInt(bars[5], bars[6]);
        zCoord = MCICraft.mergeInt(bars[7], bars[8]);
        stopWhenFull = bars[9] == 1;
        stopAtLava = bars[10] == 1;
        distance = bars[11];
        progress = bars[12];
    }
}
