package eltato.mcicraft.core;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.EntityRegistry;
import cpw.mods.fml.common.registry.GameData;
import cpw.mods.fml.common.registry.GameRegistry;

import java.io.File;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDispenser;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.dispenser.BehaviorDefaultDispenseItem;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.ShapedOreRecipe;

import eltato.mcicraft.core.base.blocks.BlockBaseFluid;
import eltato.mcicraft.core.base.blocks.BlockBaseOre;
import eltato.mcicraft.core.blocks.BlockItemCollector;
import eltato.mcicraft.core.blocks.BlockMassAccelerator;
import eltato.mcicraft.core.blocks.BlockMole;
import eltato.mcicraft.core.blocks.BlockNuke;
import eltato.mcicraft.core.blocks.BlockSlowdownBlock;
import eltato.mcicraft.core.blocks.TileItemCollector;
import eltato.mcicraft.core.blocks.TileMole;
import eltato.mcicraft.core.client.gui.GUIHandler;
import eltato.mcicraft.core.entity.EntityNukePrimed;
import eltato.mcicraft.core.materials.MaterialColumn;
import eltato.mcicraft.core.materials.MaterialNonSolid;
import eltato.mcicraft.core.util.PacketPipeline;

/**
 * The main class of the MCICraft mod.
 */
@Mod(modid = "mcicraft", name = "MCICraft", version = MCICraft.VERSION, acceptedMinecraftVersions = "[1.7.2,)", dependencies = "required-after:Forge@[10.12.0.1024,)")
public class MCICraft {
    public static CreativeTabs tabMCICraft = new CreativeTabs("tabMCICraft") {
        @Override
        public Item func_78016_d() {
            // The tab's icon is the mole block, or the diamond pickaxe while the mole is disabled.
            return MCICraft.blockMole != null ? Item.func_150898_a(MCICraft.blockMole) : Items.field_151046_w;
        }
    };
    public final static String VERSION = "1.0.5";
    private static int ModEntityID = 0;
    public static Material nonSolid;
    public static Material materialColumn;
    public static Block blockoreUranium;
    public static Block blockNuke;
    public static Block blockMole;
    public static Block blockMassAccelerator;
    public static Block blockSlowdownBlock;
    public static Block blockItemCollector;
    public static Item itemingotUranium;
    public static Item itemPlutonium;
    public static Item itemTECapacitor = null;
    public static Boolean itemTECapacitorInit = false;
    public static WorldGen_Eltato WorldGen = new WorldGen_Eltato();	
    public static Configuration Config;

    // ID start values for blocks and items.
    public static final int IDStart = 2000;
    public static final int IDItemStart = 17000;
    // Block IDs. Only used if ID is more than 0 in the config file.
    public static int IDblockoreUranium = 2300;
    public static int IDblockNuke = 2301;
    public static int IDblockMole = 2302;
    /**
     * This default is the same number as the mole's. Only a value above 0 enables the block, so
     * the clash does not stop registration here.
     */
    public static int IDblockMassAccelerator = 2302;
    public static  int IDblockSlowdownBlock = 2303;
    public static int IDblockItemCollector = 2304;
    // Item IDs. Only used if ID is more than 0 in the config file.
    public static  int IDitemingotUranium = IDItemStart;
    public static  int IDitemPlutonium = IDItemStart + 1;
    // Render IDs
    public static int IDModelBaseRender;
    public static int IDModelMole;
    public static int IDModelAdvRedstoneBlock;
    public static int IDModelRedstone;
    public static int IDModelRedstone3D;
    // World gen settings.
    public static boolean worldGen_Uranium_Enabled = true;
    public static int worldGen_Uranium_BaseVeinSize = 2;
    public static int worldGen_Uranium_MinDepth = 15;
    public static int worldGen_Uranium_MaxDepth = 50;
    public static int worldGen_Uranium_SpawnChances = 10;
    // Settings.
    public static int setting_Accelerator_UpdateEveryXTicks = 2;
    public static double setting_Accelerator_MaxMotion_UpDown = 1;
    public static double setting_Accelerator_IncMotion_UpDown = 1;
    public static double setting_Accelerator_MaxMotion = 5;
    public static double setting_Accelerator_IncMotion = 1;
    public static double setting_Accelerator_MaxMotion_HorizontalLift = 5;
    public static double setting_Accelerator_IncMotion_HorizontalLift = 0.05D;
    public static boolean nukesMakeFire = false;
    //Constant Values
    public static final int MinecraftTicksInDay = 24000;
    public static final int MinecraftTicksPerSec = 20;
    public static final int MaxFluid = 16000;
    public static final int MaxReactorFluid = MaxFluid * 2;
    public static final int WoodenPipePerdition = 2;
    public static int FuelPerUranium = 4800;
    public static int MJPerFuel = 500;
    public static int WaterPerFuel = 500;
    /**
     * Heavy water counts for twice as much as plain water, so per fuel it takes half: 500 / 2 =
     * 250.
     */
    public static int HeavyWaterPerFuel = WaterPerFuel / 2;
    public static float MaxReactorStoredEnergy = 100000.0F;
    /**
     * Storage tiers are a tenth, a fifth and two-fifths of the reactor capacity: 10000, 20000 and
     * 40000.
     */
    public static float[] MaxPowerStorageStoredEnergy = {MaxReactorStoredEnergy / 10, MaxReactorStoredEnergy / 5, MaxReactorStoredEnergy / 2.5F};
    public static float MaxEFStoredEnergy = MaxReactorStoredEnergy / 100;
    /**
     * This maps a Forge direction index (0 to 5) to a horizontal direction 0 to 3. Down and up, 0
     * and 1, have none, so they give -1.
     */
    public static final int[] ForgeDirectiontodirection = new int[]{-1, -1, 2, 0, 1, 3};
    /**
     * This is the reverse of the table above for the four horizontal directions, giving the Forge
     * index for each.
     */
    public static final int[] directiontoForgeDirection = new int[]{3, 4, 2, 5};	
    public static float solarDivider = 140f;
    public static long solarUpdate = MinecraftTicksPerSec;
    public static int MaxPowerTransfer = 0;	
    public static boolean dispencerNukes = true;
    private static Fluid fluidOil = null;
    
    /**
     * The connection between Minecraft and my mod.
     */
    @Mod.Instance("mcicraft")
    public static MCICraft instance;
    /**
     * The proxy communication layer between client and server.
     */
    @SidedProxy(clientSide = "eltato.mcicraft.core.client.ClientProxy", serverSide = "eltato.mcicraft.core.CommonProxy")
    public static CommonProxy proxy;
    /**
     * The pipeline used to pass packets between client and server.
     */
    public static final PacketPipeline packetPipeline = new PacketPipeline();
	    
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
    	// The config must load before anything else here, since the ID and setting fields read
    	// below are filled in by it.
    	loadConfig(event);
    	
    	packetPipeline.registerPacket(PacketMCI.class);
    	packetPipeline.registerPacket(PacketMCI_XYZ.class);
    	packetPipeline.registerPacket(PacketMCI64.class);
        
        nonSolid = new MaterialNonSolid(MapColor.field_151660_b);
        materialColumn = new MaterialColumn(MapColor.field_151665_m);
        
        // Each block or item is built only when its config ID is above 0. A disabled one stays
        // null, and the Register helpers then log a warning instead of registering it.
        if (IDblockoreUranium > 0)
        	blockoreUranium = new BlockBaseOre().func_149711_c(3.0F).func_149752_b(5.0F).func_149672_a(Block.field_149769_e).func_149658_d("mcicraft:oreUranium").func_149647_a(tabMCICraft);
        if (IDblockNuke > 0)
        	blockNuke = new BlockNuke().func_149647_a(tabMCICraft).func_149711_c(0.0F).func_149672_a(Block.field_149779_h).func_149658_d("tnt");
        if (IDblockMole > 0)
        	blockMole = new BlockMole().func_149711_c(3.0F).func_149672_a(Block.field_149779_h).func_149647_a(tabMCICraft);
        if (IDblockMassAccelerator > 0)
        	blockMassAccelerator = new BlockMassAccelerator().func_149711_c(3.0F).func_149672_a(Block.field_149779_h).func_149647_a(tabMCICraft);
        if (IDblockSlowdownBlock > 0)
        	blockSlowdownBlock = new BlockSlowdownBlock().func_149711_c(3.0F).func_149672_a(Block.field_149779_h).func_149658_d("mcicraft:slimeblock").func_149647_a(tabMCICraft);
        if (IDblockItemCollector > 0)
        	blockItemCollector = new BlockItemCollector(Material.field_151573_f).func_149711_c(3.5F).func_149672_a(Block.field_149769_e).func_149647_a(tabMCICraft);
        if (IDitemingotUranium > 0)
        	itemingotUranium = new Item().func_77655_b("ingotUranium").func_77637_a(tabMCICraft).func_111206_d("mcicraft:ingotUranium");
        if (IDitemPlutonium > 0)
        	itemPlutonium = new Item().func_77655_b("itemPlutonium").func_77637_a(tabMCICraft).func_111206_d("mcicraft:plutonium");
        
        // Registration goes after every construction above so each Register call sees the final
        // null or non-null value. Order also fixes the registry names that later lookups use.
        RegisterBlock(blockoreUranium, "Uranium Ore", "uranium_ore");
        RegisterBlock(blockNuke, "Nuclear Bomb", "nuke");
        RegisterBlock(blockMole, "Mineshaft Mole", "mole");
        RegisterBlock(blockMassAccelerator, "Mass Accelerator", "mass_accelerator");
        RegisterBlock(blockSlowdownBlock, "Slowdown Block", "slowdown_block");
        RegisterBlock(blockItemCollector, "Item Collector", "item_collector");
        RegisterItem(itemingotUranium, "Uranium Ingot", "uranium_ingot");
        RegisterItem(itemPlutonium, "Plutonium", "plutonium");
        
        GameRegistry.registerTileEntity(TileMole.class, "eltato_TileMole");
        GameRegistry.registerTileEntity(TileItemCollector.class, "eltato_TileItemCollector");
        
               
        GameRegistry.registerWorldGenerator(WorldGen, 0);
        
       new GUIHandler();
       
       MinecraftForge.EVENT_BUS.register(this);

    }

    /**
     * Registers a blocks name, and automatically prefixes "mcicraft_" to the unlocalized name.
     *
     * @param block The block to register.
     * @param name The name of the block.
     */
    public static void RegisterBlock(Block block, String name, String uniquename) {
        if (block == null) {
            Print("Warning: " + name + " is disabled");
        } else {
            // The unlocalized name set here replaces any name given at construction, so each one
            // ends up as "mcicraft_" plus the unique name.
            block.func_149663_c("mcicraft_" + uniquename);
            GameRegistry.registerBlock(block, uniquename);
        }
    }

    /**
     * Registers an item's name, and automatically prefixes "mcicraft_" to the unlocalized name.
     *
     * @param item The item to register.
     * @param name The name of the item.
     */
    public static void RegisterItem(Item item, String name, String uniquename) {
        if (item == null) {
            Print("Warning: " + name + " is disabled");
        } else {
             item.func_77655_b("mcicraft_" + uniquename);
            GameRegistry.registerItem(item, uniquename);
        }
    }

    /**
     * Register an entity into the forge registry.
     *
     * @param entityClass The class of the entity to register.
     * @param entityName The name of the entity to register.
     * @param trackingRange The range at which MC will send packets to client about this entity.
     * @param updateFrequency The frequency of ticks at which MC will send packets about this entity motion.
     * @param sendsVelocityUpdates Whether or not to send updates about the motion of this entity.
     * @return The ID of the entity that was added.
     */
    public int RegisterEntity(Class<? extends Entity> entityClass, String entityName, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        EntityRegistry.registerModEntity(entityClass, entityName, ModEntityID, this, trackingRange, updateFrequency, sendsVelocityUpdates);
        // The post-increment returns the ID just used and leaves the counter on the next free one,
        // so entity IDs are unique per mod only while each entity is registered once.
        return ModEntityID++;
    }

    public static Block SetupFluid(boolean Our, Fluid fluid, Material material, String BlockName, String FluidName) {
        Block block = null;

        if (Our) {
            block = new BlockBaseFluid(fluid, material);
            fluid.setBlock(block);
        } else {
             // With Our false, the fluid must already be registered under FluidName. If it is not,
             // getFluid returns null and the getBlock call throws.
             block = FluidRegistry.getFluid(FluidName).getBlock();
        }

        return block;
    }
    
    @Mod.EventHandler
    public void initialise(FMLInitializationEvent evt) {
        // The primed nuke entity is registered even when the nuke block is disabled, because the
        // dispenser behaviour and the block spawn it.
        RegisterEntity(EntityNukePrimed.class, "eltato_EntityNukePrimed", 80, 1, true);   

        if (blockNuke != null && itemPlutonium != null)
            GameRegistry.addRecipe(new ItemStack(blockNuke), new Object[]{" b ", "bab", " b ", 'a', new ItemStack(itemPlutonium), 'b', new ItemStack(Blocks.field_150335_W)});
        if (blockMole != null)
            GameRegistry.addRecipe(new ItemStack(blockMole), new Object[]{"aba", "cdc", "aaa",'a', new ItemStack(Items.field_151042_j), 'b', new ItemStack(Items.field_151046_w),'c', new ItemStack(Blocks.field_150486_ae), 'd', new ItemStack(Blocks.field_150460_al)});
        if (blockSlowdownBlock != null)
            GameRegistry.addRecipe(new ItemStack(blockSlowdownBlock, 1), new Object[]{"aa", 'a', new ItemStack(Items.field_151123_aH)});
        if (blockMassAccelerator != null)
            GameRegistry.addRecipe(new ItemStack(blockMassAccelerator, 4), new Object[]{"aba", "bcb", "aaa", 'a', new ItemStack(Items.field_151042_j), 'b', new ItemStack(Blocks.field_150429_aA), 'c', new ItemStack(Items.field_151137_ax)});
        // The true argument makes the pattern mirrored. Its 'b' is the slowdown block, so the
        // recipe is left out while that block is disabled.
        if (blockItemCollector != null && blockSlowdownBlock != null)
        	GameRegistry.addRecipe(new ShapedOreRecipe(blockItemCollector, true, new Object[]{ "aaa", "aba", "a a", 'a', Items.field_151042_j, 'b', blockSlowdownBlock}));
        // A disabled ingot or ore is left out of the ore dictionary.
        if (itemingotUranium != null)
            OreDictionary.registerOre("ingotUranium", new ItemStack(itemingotUranium));
        if (blockoreUranium != null)
            OreDictionary.registerOre("oreUranium", new ItemStack(blockoreUranium));
       
        // Renderers and the packet pipeline set up at init, after preInit registered the packet
        // classes. The pipeline is finished in postInitialise.
        proxy.registerRenderers();
    	packetPipeline.initialise();
    }
    
    /**
     * Finishes the packet pipeline, saves the config if it changed and registers the dispenser behaviour for nukes.
     *
     * @param evt The post initialisation event fired by mc when it enables mods.
     */
    @Mod.EventHandler
    public void postInitialise(FMLPostInitializationEvent evt) {
    	packetPipeline.postInitialise();

        // Saving only on change leaves a user's file untouched when every property was already
        // present.
        if (Config.hasChanged()) {
            Config.save();
        }

        if (dispencerNukes) {
            // The dispenser registry is keyed by the nuke's item, so this runs in post-init after
            // the blocks exist. If the nuke is disabled, the key comes from a null block.
            BlockDispenser.field_149943_a.func_82595_a(Item.func_150898_a(blockNuke), new BehaviorDefaultDispenseItem() {
                private static final String __OBFID = "CL_00001403";

                /**
                 * Spawns a primed nuke in front of the dispenser and uses up one item of the stack.
                 */
                protected ItemStack func_82487_b(IBlockSource blockSource, ItemStack itemStack) {
                    EnumFacing enumfacing = BlockDispenser.func_149937_b(blockSource.func_82620_h());
                    World world = blockSource.func_82618_k();
                    // The spawn cell is the one next to the dispenser on its facing side. Adding
                    // 0.5 centres the entity in that block.
                    int x = blockSource.func_82623_d() + enumfacing.func_82601_c();
                    int y = blockSource.func_82622_e() + enumfacing.func_96559_d();
                    int z = blockSource.func_82621_f() + enumfacing.func_82599_e();
                    // Spawning with a null placer leaves the explosion with no entity to credit.
                    EntityTNTPrimed entitytntprimed = new EntityNukePrimed(world, x + 0.5F, y + 0.5F, z + 0.5F, null);
                    world.func_72838_d(entitytntprimed);
                    // One item is used per activation. The returned stack is the dispenser's own,
                    // now one smaller.
                    --itemStack.field_77994_a;
                    return itemStack;
                }
            });
        }
    }

    /**
     * Gets the specified item ID.
     *
     * @param name The name of the item.
     * @param def The default ID (not used).
     * @return The ID in the config file, otherwise 1.
     */
    public static int GetConfigPropertyIDItem(String name, int def) {
        // The def argument is ignored; the config default is always 1, so a fresh config enables
        // every item.
        return Config.get("item", name + ".id", 1).getInt(1);
    }

    /**
     * Gets the specified block ID.
     *
     * @param name The name of the block.
     * @param def The default ID (not used).
     * @return The ID in the config file, otherwise 1.
     */
    public static int GetConfigPropertyIDBlock(String name, int def) {
        // As with items, def is ignored and a missing entry defaults to 1, which enables the
        // block.
        return Config.get("block", name + ".id", 1).getInt(1);
    }

    /**
     * Gets the specified world gen setting.
     *
     * @param blockName The name of the block.
     * @param propertyName The name of the property.
     * @param def The default value to use.
     * @return The value in the config file, otherwise the value of def.
     */
    public static int GetConfigPropertyWorldGen(String blockName, String propertyName, int def) {
        return Config.get("worldGen", blockName + "." + propertyName, def).getInt(def);
    }

    /**
     * Gets the specified world gen setting.
     *
     * @param blockName The name of the block.
     * @param propertyName The name of the property.
     * @param def The default value to use.
     * @return The value in the config file, otherwise the value of def.
     */
    public static boolean GetConfigPropertyWorldGen(String blockName, String propertyName, boolean def) {
        return Config.get("worldGen", blockName + "." + propertyName, def).getBoolean(def);
    }

    /**
     * Gets the specified misc setting.
     *
     * @param section The section of the config file the setting is located.
     * @param propertyName The name of the setting.
     * @param def The default value to use.
     * @return The value in the config file, otherwise the value of def.
     */
    public static int GetConfigPropertyMisc(String section, String propertyName, int def) {
        return Config.get(section, propertyName, def).getInt(def);
    }

    /**
     * Gets the specified misc setting.
     *
     * @param section The section of the config file the setting is located.
     * @param propertyName The name of the setting.
     * @param def The default value to use.
     * @return The value in the config file, otherwise the value of def.
     */
    public static double GetConfigPropertyMisc(String section, String propertyName, double def) {
        return Config.get(section, propertyName, def).getDouble(def);
    }

    /**
     * Gets the specified setting and sets its comment.
     *
     * @param section The section of the config file the setting is located.
     * @param propertyName The name of the setting.
     * @param def The default value to use.
     * @param comment The description of the property.
     * @return The value in the config file, otherwise the value of def.
     */
    public static int GetConfigPropertyAdv(String section, String propertyName, int def, String comment) {
        Property prop = Config.get(section, propertyName, def);
        prop.comment = comment;
        return prop.getInt(def);
    }

    /**
     * Gets the specified setting and sets its comment.
     *
     * @param section The section of the config file the setting is located.
     * @param propertyName The name of the setting.
     * @param def The default value to use.
     * @param comment The description of the property.
     * @return The value in the config file, otherwise the value of def.
     */
    public static double GetConfigPropertyAdv(String section, String propertyName, double def, String comment) {
        Property prop = Config.get(section, propertyName, def);
        prop.comment = comment;
        return prop.getDouble(def);
    }

    /**
     * Gets the specified setting and sets its comment.
     *
     * @param section The section of the config file the setting is located.
     * @param propertyName The name of the setting.
     * @param def The default value to use.
     * @param comment The description of the property.
     * @return The value in the config file, otherwise the value of def.
     */
    public static String GetConfigPropertyAdv(String section, String propertyName, String def, String comment) {
        Property prop = Config.get(section, propertyName, def);
        prop.comment = comment;
        // The String variant ignores def at read time, because Config.get has already stored def
        // when the key was absent.
        return prop.getString();
    }

    public static Boolean GetConfigPropertyAdv(String section, String propertyName, Boolean def, String comment) {
        Property prop = Config.get(section, propertyName, def);
        prop.comment = comment;
        return prop.getBoolean(def);
    }

    public void loadConfig(FMLPreInitializationEvent evt) {
        // The settings live in a subfolder of the standard config directory.
        Config = new Configuration(new File(evt.getModConfigurationDirectory(), "mcicraft/settings.conf"));

        Config.load();

        IDblockoreUranium = GetConfigPropertyIDBlock("oreUranium", IDblockoreUranium);
        IDblockNuke = GetConfigPropertyIDBlock("blockNuke", IDblockNuke);
        IDblockMole = GetConfigPropertyIDBlock("blockMole", IDblockMole);
        IDblockMassAccelerator = GetConfigPropertyIDBlock("blockMassAccelerator", IDblockMassAccelerator);
        IDblockSlowdownBlock = GetConfigPropertyIDBlock("blockSlowdownBlock", IDblockSlowdownBlock);
        IDblockItemCollector = GetConfigPropertyIDBlock("blockItemCollector", IDblockItemCollector);
        IDitemingotUranium = GetConfigPropertyIDItem("ingotUranium", IDitemingotUranium);
        IDitemPlutonium = GetConfigPropertyIDItem("itemPlutonium", IDitemPlutonium);

        worldGen_Uranium_Enabled = GetConfigPropertyWorldGen("Uranium", "Enabled", worldGen_Uranium_Enabled);
        worldGen_Uranium_BaseVeinSize = GetConfigPropertyWorldGen("Uranium", "BaseVeinSize", worldGen_Uranium_BaseVeinSize);
        worldGen_Uranium_MinDepth = GetConfigPropertyWorldGen("Uranium", "MinDepth", worldGen_Uranium_MinDepth);
        worldGen_Uranium_MaxDepth = GetConfigPropertyWorldGen("Uranium", "MaxDepth", worldGen_Uranium_MaxDepth);
        worldGen_Uranium_SpawnChances = GetConfigPropertyWorldGen("Uranium", "SpawnChances", worldGen_Uranium_SpawnChances);

        setting_Accelerator_UpdateEveryXTicks = GetConfigPropertyMisc("setting", "Accelerator_UpdateEveryXTicks", setting_Accelerator_UpdateEveryXTicks);
        setting_Accelerator_MaxMotion = GetConfigPropertyMisc("setting", "Accelerator_MaxMotion", setting_Accelerator_MaxMotion);
        setting_Accelerator_IncMotion = GetConfigPropertyMisc("setting", "Accelerator_IncMotion", setting_Accelerator_IncMotion);
        setting_Accelerator_MaxMotion_UpDown = GetConfigPropertyMisc("setting", "Accelerator_MaxMotion_UpDown", setting_Accelerator_MaxMotion_UpDown);
        setting_Accelerator_IncMotion_UpDown = GetConfigPropertyMisc("setting", "Accelerator_IncMotion_UpDown", setting_Accelerator_IncMotion_UpDown);
        setting_Accelerator_MaxMotion_HorizontalLift = GetConfigPropertyMisc("setting", "Accelerator_MaxMotion_HorizontalLift", setting_Accelerator_MaxMotion_HorizontalLift);
        setting_Accelerator_IncMotion_HorizontalLift = GetConfigPropertyMisc("setting", "Accelerator_IncMotion_HorizontalLift", setting_Accelerator_IncMotion_HorizontalLift);

        // The comment text embeds the current value, read before this call replaces it. So the
        // shown "Default" is the built-in field value.
        dispencerNukes = GetConfigPropertyAdv("mcicraft", "dispencerNukes", dispencerNukes, "If enabled the Dispencer will activate a Nuclear Bomb when it dispences it instead of dropping it as an item. Default: " + dispencerNukes);
        nukesMakeFire = GetConfigPropertyAdv("mcicraft", "nukesMakeFire", nukesMakeFire, "If enabled a Nuclear Bomb will set fire to flamable blocks caught in its explosion. Default: " + nukesMakeFire);

    }

    /**
     * Converts a boolean class into an int.
     *
     * @param value The bool to convert.
     * @return If it came as true it returns 1, false is 0.
     */
    public static int BoolToInt(Boolean value) {
        // Auto-unboxing means a null Boolean throws here.
        if (value) {
            return 1;
        } else {
            return 0;
        }
    }

    /**
     * Converts an int into a boolean.
     *
     * @param Value The int to convert.
     * @return If 1 then it returns true otherwise false.
     */
    public static Boolean IntToBool(int Value) {
        // Only exactly 1 maps to true; 2 or -1 give false, unlike C-style truthiness.
        if (Value == 1) {
            return true;
        } else {
            return false;
        }
    }

    public static void LoadFluid(FluidStack Stack, NBTTagCompound data) {
        FluidStack Temp = FluidStack.loadFluidStackFromNBT(data);

        // Only the amount is copied. The fluid type of Stack stays as it was, so a stack of one
        // fluid can take another fluid's amount.
        if (Temp != null) {
            Stack.amount = Temp.amount;
        }
    }

    public static void Print(String text) {
        System.out.println("MCICraft: " + text);
    }

    public static boolean IsOre(ItemStack itemstack, String Name) {
        // Two unregistered stacks or names can share the same "no ore" ID and compare equal.
        return OreDictionary.getOreID(itemstack) == OreDictionary.getOreID(Name);
    }

    public static boolean IsUranium(ItemStack itemstack) {
        return (IsOre(itemstack, "oreUranium") || IsOre(itemstack, "ingotUranium"));
    }

    public static int RoundUp(float value) {
        // The cast truncates toward zero, so this rounds up only for positive values. Example: 2.3
        // gives 3, but -2.3 truncates to -2 and then becomes -1.
        float Temp = (int) value;

        if (Temp != value) {
            Temp++;
        }

        return (int) Temp;
    }

    public static Fluid GetOil(){
        // Once found, the oil fluid is cached. While it is missing, null is returned and the
        // registry lookup repeats on each call.
        if (fluidOil == null){
            fluidOil = FluidRegistry.getFluid("oil");
        }

        return fluidOil;
    }

    public static boolean isUseableByPlayer(EntityPlayer player, int x, int y, int z) {
        // 64 is the squared distance, so the player must be within 8 blocks of the block centre.
        return player.func_70092_e(x + 0.5D, y + 0.5D, z + 0.5D) <= 64.0D;
    }

    public static boolean itemCanSmelt(ItemStack input) {
        return (input == null) ? false : FurnaceRecipes.func_77602_a().func_151395_a(input) != null;
    }

    public static void readInventory(NBTTagCompound data, IInventory Inv) {
        // Type 10 selects compound tags, so entries of any other type in the list are skipped.
        NBTTagList list = data.func_150295_c("InvItems", 10);

        for (int i = 0; i < list.func_74745_c(); ++i) {
            NBTTagCompound item = list.func_150305_b(i);
            int slot = item.func_74771_c("InvSlot");

            // Slots read from NBT are range-checked, so a save from a larger inventory drops the
            // extra items rather than throwing.
            if (slot >= 0 && slot < Inv.func_70302_i_()) {
                Inv.func_70299_a(slot, ItemStack.func_77949_a(item));
            }
        }
    }

    public static void writeInventory(NBTTagCompound data, IInventory Inv) {
        NBTTagList list = new NBTTagList();

        for (int i = 0; i < Inv.func_70302_i_(); ++i) {
            ItemStack itemstack = Inv.func_70301_a(i);
            if (itemstack != null) {
                NBTTagCompound item = new NBTTagCompound();
                // The slot is stored as a byte, so slots from 128 up wrap to negative and are then
                // dropped by readInventory.
                item.func_74774_a("InvSlot", (byte) i);
                itemstack.func_77955_b(item);
                list.func_74742_a(item);
            }
        }

        data.func_74782_a("InvItems", list);
    }

    /**
     * Writes a single item stack to NBT.
     *
     * @param data The NBT tag to write the stack to.
     * @param itemStack The item stack to write.
     * @param name The name of the tag to write to.
     */
    public static void writeItemStack(NBTTagCompound data, ItemStack itemStack, String name) {
        // A null stack is written as an empty list, which readItemStack turns back into null.
        NBTTagList list = new NBTTagList();

        if (itemStack != null) {
            NBTTagCompound item = new NBTTagCompound();
            itemStack.func_77955_b(item);
            list.func_74742_a(item);
        }

        data.func_74782_a(name, list);
    }

    /**
     * Reads an item stack.
     *
     * @param data The NBT tag to read the stack from.
     * @param name The name of the tag to read.
     */
    public static ItemStack readItemStack(NBTTagCompound data, String name) {
        // The cast and size call assume the tag was written by writeItemStack. A missing name
        // gives null and throws here.
        NBTTagList list = (NBTTagList) data.func_74781_a(name);

        if (list.func_74745_c() < 1)
            return null;

        NBTTagCompound item = list.func_150305_b(0);

        return ItemStack.func_77949_a(item);
    }

    /**
     * Checks if the block can stay, if not it will be dropped and removed.
     *
     * @param world The world.
     * @param x The x location of the block.
     * @param y The y location of the block.
     * @param z The z location of the block.
     * @param block The block to check.
     * @return True if the block was dropped.
     */
    public static boolean dropIfCantStay(World world, int x, int y, int z, Block block) {
        if (!block.func_149718_j(world, x, y, z)) {
            // Drops are spawned from the current metadata before the block is set to air, since
            // removing it first would lose that metadata.
            block.func_149697_b(world, x, y, z, world.func_72805_g(x, y, z), 0);
            world.func_147468_f(x, y, z);
            // All six neighbours are notified so blocks that depended on the removed one can
            // react.
            world.func_147459_d(x + 1, y, z, block);
            world.func_147459_d(x - 1, y, z, block);
            world.func_147459_d(x, y, z + 1, block);
            world.func_147459_d(x, y, z - 1, block);
            world.func_147459_d(x, y - 1, z, block);
            world.func_147459_d(x, y + 1, z, block);
            return true;
        }

        return false;
    }

    /**
     * Gets the block from its unlocalised name.
     * @param unlocalizedName The unlocalized name.
     * @return The block from its unlocalised name if any otherwise null.
     */
    public static Block getBlockFromName(String unlocalizedName) {
        return (Block) GameData.blockRegistry.get(unlocalizedName);
    }

    /**
     * Gets the item from its unlocalised name.
     * @param unlocalizedName The unlocalized name.
     * @return The item from its unlocalised name if any otherwise null.
     */
    public static Item getItemFromName(String unlocalizedName) {
        return (Item) GameData.itemRegistry.get(unlocalizedName);
    }

    /**
     * Gets a reference to the Thermal Expansion Capacitor if possible.
     * @return A reference to the Thermal Expansion Capacitor.
     */
    public static Item getTECapacitor() {
        // The init flag makes a failed lookup happen only once, so a missing mod is not searched
        // on every call.
        if (itemTECapacitor == null && !itemTECapacitorInit) {
            itemTECapacitor = getItemFromName("thermalexpansion.capacitor");
            itemTECapacitorInit = true;
        }

        return itemTECapacitor;
    }

	/**
	 * Gets the block at the current x, y and z coord's.
	 * @param blockAccess The world to get the block from.
	 * @param x The x block location.
	 * @param y The y block location.
	 * @param z The z block location.
	 * @return The block at the location.
	 */
    public static Block getBlock(IBlockAccess blockAccess, int x, int y, int z) {
    	return blockAccess.func_147439_a(x, y, z);
    }
    
	/**
	 * Gets if the block at the current x, y and z coord's can connect to redstone.
	 * @param blockAccess The world to get the block from.
	 * @param x The x block location.
	 * @param y The y block location.
	 * @param z The z block location.
	 * @param side The side to test.
	 * @return True if the block at the location can connect to redstone.
	 */
    public static boolean getBlockcanConnectRedstone(IBlockAccess blockAccess, int x, int y, int z, int side) {
    	Block block = getBlock(blockAccess, x, y, z);
    	
        return block == null ? false : block.canConnectRedstone(blockAccess, x, y, z, side);
    }

    /**
     * Checks if a coordinate is a liquid block or air.
     *
     * @param blockAccess The world access point.
     * @param x The x coord.
     * @param y The y coord.
     * @param z The z coord.
     * @return Returns true if it is a fluid or air, false if not.
     */
    public static boolean isLiquidorAir(IBlockAccess blockAccess, int x, int y, int z) {
        if (blockAccess.func_147437_c(x, y, z)) {
            return true;
        } else {
            Block block = getBlock(blockAccess, x, y, z);
            // Both registered Forge fluids and vanilla materials are checked, so blocks that only
            // declare a liquid material also count.
            return (block == null) || (FluidRegistry.lookupFluidForBlock(block) != null) || (block.func_149688_o() == Material.field_151586_h) || (block.func_149688_o() == Material.field_151587_i);
        }
    }

    /**
     * Splits an integer into two values. This will work for values < 65536.
     *
     * @param value The value to split.
     *  @return First value.
     */
    public static int splitIntA(int value) {
        return value & 0xffff;
    }

    /**
     * Splits an integer into two values. This will work for values < 65536.
     *
     * @param value The value to split.
     * @return Second value.
     */
    public static int splitIntB(int value) {
        // The unsigned shift keeps a set sign bit from smearing ones into the result, and the mask
        // keeps only bits 16 to 31.
        return (value >>> 16) & 0xffff;
    }

    /**
     * Merges two integers back into one.
    	* The integers need to be less than 65536 in size.
     *
     * @param valueA The first integer.
     * @param valueB The second integer.
     * @return The merged values.
     */
    public static int mergeInt(int valueA, int valueB) {
        // Each half is masked to 16 bits before shifting, so a value of 65536 or more loses its
        // high bits. Example: mergeInt(3, 2) gives 3 + (2 << 16) = 131075, and splitIntA/splitIntB
        // recover 3 and 2.
        return (valueA & 0xffff) + ((valueB & 0xffff) << 16);
    }

    /**
     * Splits a Long into two values. This will work for values < 2147483648.
     *
     * @param value The value to split.
     * @return First value.
     */
    public static int splitLongA(long value) {
        // The cast keeps the low 32 bits, so any low half at or above 2147483648 comes back as a
        // negative int; mergeLong undoes this through its mask.
        return (int) (value & 0xffffffffL);
    }

    /**
     * Splits a long into two values. This will work for values < 2147483648.
     *
     * @param value The value to split.
     * @return Second value.
     */
    public static int splitLongB(long value) {
        // The unsigned shift returns the high 32 bits as stored; a negative original long gives a
        // negative high half.
        return (int) (value >>> 32);
    }

    /**
     * Merges the value of two longs into the original long.
    	* This will work for values < 2147483648.
     *
     * @param valueA The first long.
     * @param valueB The second long.
     * @return The merged values.
     */
    public static long mergeLong(int valueA, int valueB) {
        // Masking with 0xffffffffL keeps a negative int from sign-extending into the high word.
        // Example: mergeLong(-1, 0) gives 4294967295, not -1.
        return (valueA & 0xffffffffL) + ((valueB & 0xffffffffL) << 32);
    }


    /**
     * Checks if a block is normal cube, i.e. at full volume.
     *
     * @param world The world access point.
     * @param x The x position of the block.
     * @param y the y position of the block.
     * @param z the z position of the block.
     * @return True if it is a normal cube, false otherwise.
     */
    public static boolean isNormalCube(IBlockAccess world, int x, int y, int z) {
        Block block = world.func_147439_a(x, y, z);

        return (block != null) && (block.func_149721_r());
    }

    /**
     * Checks if a block is an opaque cube.
     *
     * @param world The world access point.
     * @param x The x position of the block.
     * @param y the y position of the block.
     * @param z the z position of the block.
     * @return True if it is an opaque cube, false otherwise.
     */
    public static boolean isBlockOpaqueCube(IBlockAccess world, int x, int y, int z) {
        Block block = world.func_147439_a(x, y, z);

        return (block != null) && (block.func_149662_c());
    }

    public static boolean ItemStackIsLogs(ItemStack stack) {
        // Only the two vanilla log blocks match. A null stack throws here.
        return (stack.func_77973_b() == Item.func_150898_a(Blocks.field_150364_r)) || (stack.func_77973_b() == Item.func_150898_a(Blocks.field_150363_s));
    }

    /**
     * Converts a String to an int. Will return 0 is invalid number.
     *
     * @param str A string to convert.
     * @return An int.
     */
    public static int StringToInt(String str) {
        try {
            return Integer.parseInt(str);
        } catch (NumberFormatException nfe) {
            return 0;
        }
    }

    /**
     * Converts a String to a long. Will return 0 is invalid number.
     *
     * @param str A string to convert.
     * @return A long.
     */
    public static long StringToLong(String str) {
        try {
            return Long.parseLong(str);
        } catch (NumberFormatException nfe) {
            return 0;
        }
    }

    /**
     * Combines three colour values into a single value.
     *
     * @param r Red value (will be limited to 0 -> 255).
     * @param g Green value (will be limited to 0 -> 255).
     * @param b Blue value (will be limited to 0 -> 255).
     * @return The merged colour values.
     */
    public static int RGB(int r, int g, int b) {
        // Each channel is masked to its low 8 bits, not clamped. So 256 gives 0 and 300 gives 44.
        return (r & 0xFF) << 16 | (g & 0xFF) << 8 | b & 0xFF;
    }

    /**
     * Quick way to get an AABB from the multitude of int's commonly used.
     *
     * @param x The x position of the AABB box.
     * @param y The y position of the AABB box.
     * @param z The z position of the AABB box.
     * @param radius How many blocks out from the x, y and z position to expand the box.
     * @return The AABB that was worked out.
     */
    public static AxisAlignedBB getAABB(int x, int y, int z, int radius) {
        // The upper corner gets plus one because block x covers x to x+1. Radius 0 gives the
        // single block, and radius 1 gives a 3x3x3 box.
        return AxisAlignedBB.func_72330_a(x - radius, y - radius, z - radius, x + radius + 1, y + radius + 1, z + radius + 1);
    }

    /**
     * Quick way to get an AABB from the multitude of int's commonly used.
     * This AABB is not expanded on the Y axis.
     * @param x The x position of the AABB box.
     * @param y The y position of the AABB box.
     * @param z The z position of the AABB box.
     * @param radius How many blocks out from the x and z position to expand the box.
     * @return The AABB that was worked out.
     */
    public static AxisAlignedBB getAABBNoY(int x, int y, int z, int radius) {
        // Y spans only the block's own layer, y to y+1.
        return AxisAlignedBB.func_72330_a(x - radius, y, z - radius, x + radius + 1, y + 1, z + radius + 1);
    }

    /**
     * Inserts an item stack into an inventory.
     *
     * @param inv The inventory to insert the item into.
     * @param itemstack The item stack to insert.
     */
    public static void insertToInventory(IInventory inv, ItemStack itemstack) {
        // Null and empty stacks are ignored. Otherwise the passed stack is changed in place and
        // ends with whatever could not be inserted.
        if (itemstack == null || itemstack.field_77994_a < 1) {
            return;
        }

        int size = inv.func_70302_i_();

        int limit = 0;
        ItemStack stack = null;

        // The first pass only tops up existing stacks of the same item, so partial stacks fill
        // before any empty slot is used. Damage and NBT are not compared.
        for (int s = 0; s < size; s++) {
            stack = inv.func_70301_a(s);
            if (stack != null && stack.func_77973_b() != null) {
                limit = stack.func_77973_b().getItemStackLimit(stack);

                if (stack.func_77973_b() == itemstack.func_77973_b() && stack.field_77994_a < limit) {
                    if (itemstack.field_77994_a + stack.field_77994_a > limit) {
                        itemstack.field_77994_a -= (limit - stack.field_77994_a);
                        stack.field_77994_a = limit;
                    } else {
                        stack.field_77994_a += itemstack.field_77994_a;
                        itemstack.field_77994_a = 0;
                    }
                    inv.func_70299_a(s, stack);
                    if (itemstack.field_77994_a < 1) {
                        return;
                    }
                }
            }
        }

        // The second pass puts the whole remainder into the first empty slot without applying the
        // stack limit. If no slot is empty, the remainder is left in itemstack.
        for (int s = 0; s < size; s++) {
            stack = inv.func_70301_a(s);
            if (stack == null || stack.func_77973_b() == null) {
                inv.func_70299_a(s, ItemStack.func_77944_b(itemstack));
                return;
            }
        }
    }

    /**
     * Gets the opposite of the facing specified.
     *
     * @param facing The direction to be given the opposite of.
     * @return The opposite direction.
     */
    public static EnumFacing getOpposite(EnumFacing facing) {
        switch (facing) {
            case DOWN:
                return EnumFacing.UP;
            case UP:
                return EnumFacing.DOWN;
            case NORTH:
                return EnumFacing.SOUTH;
            case SOUTH:
                return EnumFacing.NORTH;
            case WEST:
                return EnumFacing.EAST;
            case EAST:
                return EnumFacing.WEST;
            default:
                // Any facing not listed above is returned unchanged.
                return facing;
        }
    }

    /**
     * Gets the side of a block that faces the one placing it: the top or bottom when they look
     * steeply down or up, otherwise the horizontal side towards them.
     *
     * @param placer The entity placing the block.
     * @return The side, 0 to 5.
     */
    public static int getFacingFromPlacer(EntityLivingBase placer) {
        if (placer.field_70125_A > 45.0F)
            return 1;
        if (placer.field_70125_A < -45.0F)
            return 0;
        return new int[]{2, 5, 3, 4}[MathHelper.func_76128_c(placer.field_70177_z * 4.0F / 360.0F + 0.5D) & 3];
    }

    /**
     * Generates a random long in a range, rejecting values that would bias the result.
     *
     * @param rng The Random object that already exists.
     * @param n The range to which it will be limited.
     * @return A random long from 0 (inclusive) to n (exclusive).
     */    
    public static long nextLong(Random rng, long n) {
            long bits, val;
            do {
                    // Shifting left then unsigned-right by one clears the sign bit, so bits is
                    // always in 0..Long.MAX_VALUE and the modulo below never sees a negative
                    // dividend.
                    bits = (rng.nextLong() << 1) >>> 1;
                    val = bits % n;
            } while (bits - val + (n-1) < 0L);
            return val;
    }
 
}
