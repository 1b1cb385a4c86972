// Stand-in for Minecraft's net.minecraft.entity.player.EntityPlayer. In single player the same player
// serves the integrated server and the client: as the server container's ICrafting it passes each
// progress bar to the container of the client's open screen, as the network would (as a short).
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase implements ICrafting {
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    /**
     * No slots, unlike Minecraft's player container with crafting grid, armour and inventory.
     */
    public Container field_71069_bz = new Container() {
        public boolean func_75145_c(EntityPlayer player) {
            return true;
        }
    };
    public Container field_71070_bA = field_71069_bz;

    public EntityPlayer(World world) {
        super(world);
    }

    public ItemStack func_71045_bC() {
        return field_71071_by.func_70448_g();
    }

    public void func_71053_j() {
        if (field_71070_bA != field_71069_bz)
            field_71070_bA.func_75134_a(this);
        field_71070_bA = field_71069_bz;
        if (Minecraft.func_71410_x().field_71439_g == this)
            Minecraft.func_71410_x().func_147108_a(null);
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (field_71070_bA != field_71069_bz) {
            if (field_71070_bA.func_75145_c(this))
                field_71070_bA.func_75142_b();
            else
                func_71053_j();
        }
    }

    public void func_71112_a(Container container, int id, int value) {
        GuiScreen screen = Minecraft.func_71410_x().field_71462_r;
        if (container == field_71070_bA && screen instanceof GuiContainer)
            ((GuiContainer) screen).field_147002_h.func_75137_b(id, (short) value);
    }
}
