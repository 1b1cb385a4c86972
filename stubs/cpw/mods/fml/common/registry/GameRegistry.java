// Stand-in for FML's cpw.mods.fml.common.registry.GameRegistry: registers blocks and items under the
// loading mod's id, tile entities, recipes and world generators.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import cpw.mods.fml.common.IWorldGenerator;
import cpw.mods.fml.common.Loader;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraftforge.oredict.ShapedOreRecipe;

public class GameRegistry {
    private static final List<IWorldGenerator> worldGenerators = new ArrayList<IWorldGenerator>();

    public static List<IWorldGenerator> getWorldGenerators() {
        return worldGenerators;
    }

    public static void registerWorldGenerator(IWorldGenerator generator, int weight) {
        // The weight is ignored, so generators run in registration order; FML sorts them by weight
        // first.
        worldGenerators.add(generator);
    }

    /** Runs every world generator for a chunk, with a random seeded from the world and chunk. */
    public static void generateWorld(int chunkX, int chunkZ, World world, IChunkProvider generator, IChunkProvider provider) {
        long seed = world.func_72905_C() ^ (chunkX * 341873128712L + chunkZ * 132897987541L);
        for (IWorldGenerator worldGenerator : worldGenerators)
            worldGenerator.generate(new Random(seed), chunkX, chunkZ, world, generator, provider);
    }

    public static Block registerBlock(Block block, String name) {
        String id = Loader.instance().activeModId() + ":" + name;
        GameData.blockRegistry.put(id, block);
        GameData.itemRegistry.put(id, new ItemBlock(block));
        return block;
    }

    public static void registerItem(Item item, String name) {
        GameData.itemRegistry.put(Loader.instance().activeModId() + ":" + name, item);
    }

    public static void registerTileEntity(Class<? extends TileEntity> type, String id) {
        TileEntity.func_145826_a(type, id);
    }

    public static void addRecipe(ItemStack output, Object... recipe) {
        // FML builds a vanilla shaped recipe here; this stub builds an ore-dictionary one.
        addRecipe(new ShapedOreRecipe(output, recipe));
    }

    public static void addRecipe(IRecipe recipe) {
        CraftingManager.func_77594_a().func_77592_b().add(recipe);
    }
}
