/*
 * Sets up the machines module. At pre-init it reads config values, builds each machine block whose
 * ID setting is positive, sets up the heavy water fluid and its bucket, registers blocks, items
 * and tile entities under fixed names, and registers itself on the Forge event bus. At init it
 * adds a crafting recipe for each block that was built, then has the proxy register renderers.
 * Settings filled by loadConfig are exposed as public static fields, and static helpers move
 * energy out of a BuildCraft PowerHandler, cap transfers and format MJ values as RF or MJ. Event
 * handlers fill heavy water buckets and give the fluid its icons after texture stitching.
 */
package eltato.mcicraft.machines;

import buildcraft.api.power.PowerHandler;
import buildcraft.api.transport.IPipeTile;
import buildcraft.core.IItemPipe;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBucket;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.FillBucketEvent;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidContainerRegistry;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.oredict.ShapedOreRecipe;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.machines.blocks.BlockElectronicFurnace;
import eltato.mcicraft.machines.blocks.BlockFluidSeperator;
import eltato.mcicraft.machines.blocks.BlockHeavyWaterConvertor;
import eltato.mcicraft.machines.blocks.BlockPowerStorage;
import eltato.mcicraft.machines.blocks.BlockReactor;
import eltato.mcicraft.machines.blocks.BlockSolarPanel;
import eltato.mcicraft.machines.blocks.BlockThermoElectricGenerator;
import eltato.mcicraft.machines.blocks.BlockTidalGenerator;
import eltato.mcicraft.machines.blocks.BlockUniversalTransmogrifier;
import eltato.mcicraft.machines.blocks.TileElectronicFurnace;
import eltato.mcicraft.machines.blocks.TileFluidSeperator;
import eltato.mcicraft.machines.blocks.TileHeavyWaterConvertor;
import eltato.mcicraft.machines.blocks.TilePowerStorage;
import eltato.mcicraft.machines.blocks.TileReactor;
import eltato.mcicraft.machines.blocks.TileSolarPanel;
import eltato.mcicraft.machines.blocks.TileThermoElectricGenerator;
import eltato.mcicraft.machines.blocks.TileTidalGenerator;
import eltato.mcicraft.machines.blocks.TileUniversalTransmogrifier;
import eltato.mcicraft.machines.client.gui.GUIHandler;

@Mod(modid = "mcicraft_machines", name = "MCICraft Machines", version = "1.0.5", dependencies = "required-after:mcicraft;after:BuildCraft|Core;after:BuildCraft|Energy;after:BuildCraft|Transport;after:BuildCraft|Factory;after:CoFHCore")
public class MCICraft_Machines {
    /**
     * Chooses the display unit for the formatting helpers below. 0 shows RF at ten per MJ, and any
     * other value shows raw MJ.
     */
    public static int PowerFormat = 0; //RF


    public static Block blocksolarpanel;
    /**
     * Holds three power storage tiers. Index i is built with tier byte i + 1, and an entry stays
     * null when its ID setting is not positive.
     */
    public static Block[] blockpowerstorage = new Block[3];
    public static Block blockfluidseperator;
    public static Block blockheavywaterconvertor;
    public static Block blockHeavyWater;
    public static Block blockReactor;
    public static Block blockElectronicFurnace;
    public static Block blockElectronicFurnaceActive;
    public static Block blockUniversalTransmogrifier;
    public static Block blockTidalGenerator;
    public static Block blockThermoElectricGenerator;


    public static Item bucketHeavyWater;

    public static Fluid fluidHeavyWater;
    /**
     * True only when this module's own fluid registration succeeded. It decides whether SetupFluid
     * treats the fluid as ours and whether textureHook sets its icons.
     */
    public static boolean OurHeavyWater = false;


    /**
     * In this file the ID values act only as on/off switches: each is compared with zero before
     * its block or item is built. The offsets give the defaults, so the three power storage tiers
     * default to 2501, 2511 and 2512.
     */
    public static int IDStart = 2500;
    public static int IDblocksolarpanel = IDStart;
    public static int[] IDblockpowerstorage = new int[]{IDStart + 1, IDStart + 11, IDStart + 12};
    public static int IDblockfluidseperator = IDStart + 2;
    public static int IDblockHeavyWater = IDStart + 3;
    public static int IDblockheavywaterconvertor = IDStart + 4;
    public static int IDblockreactor = IDStart + 5;
    public static int IDblockElectronicFurnace = IDStart + 6;
    public static int IDblockElectronicFurnaceActive = IDStart + 7;
    public static int IDblockUniversalTransmogrifier = IDStart + 8;
    public static int IDblockTidalGenerator = IDStart + 9;
    public static int IDblockThermoElectricGenerator = IDStart + 10;


    public static int IDItemStart = 17500;
    public static int IDitemBucketHeavyWater = IDItemStart;

    /**
     * Tidal and thermo settings are overwritten from config in loadConfig. The values here are
     * only the defaults written to a new config.
     */
    public static long tidalUpdate = 100;
    public static float tidalPowerPerTick = 0.25F;
    public static float tidalPeakPowerPerTick = 0.50F;
    public static long tidalPeakStart = 0;
    public static long tidalPeakEnd = 0;

    public static long thermoUpdate = 100;
    public static float thermoPowerPerTick = 2;

    public static float MaxHWCStoredEnergy = 2000;

    /**
     * loadConfig limits this to 1..100 after reading it.
     */
    public static int MaxPlutoniumPerUranium = 1;

    public static ZeroPerditionCalculator ZPC = new ZeroPerditionCalculator(0);


    /**
     * Forge injects the running mod object here, matched by the modid.
     */
    @Mod.Instance("mcicraft_machines")
    public static MCICraft_Machines instance;

    /**
     * Forge fills this with the client proxy on the client and CommonProxy on a dedicated server,
     * so load can call registerRenderers on either side.
     */
    @SidedProxy(clientSide = "eltato.mcicraft.machines.client.ClientProxy", serverSide = "eltato.mcicraft.machines.CommonProxy")
    public static CommonProxy proxy;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Must run first. Block creation below reads the ID fields that loadConfig may change.
        loadConfig(event);

        // Each machine gets the same hardness value, sound field and creative tab through the
        // chained setters. A block whose ID setting is zero or less stays null, and its recipe is
        // skipped later.
        if (IDblocksolarpanel > 0)
            blocksolarpanel = new BlockSolarPanel().func_149711_c(3.5F).func_149672_a(Block.field_149766_f).func_149647_a(MCICraft.tabMCICraft);
        // Tier bytes run 1 to 3, so a tier can be switched off on its own. Switching off a lower
        // tier also removes the upgrade recipe of the next tier.
        for (int i = 0; i < 3; i++) {
            if (IDblockpowerstorage[i] > 0) blockpowerstorage[i] = new BlockPowerStorage((byte) (i + 1)).func_149711_c(3.5F).func_149672_a(Block.field_149766_f).func_149647_a(MCICraft.tabMCICraft);
        }
        if (IDblockfluidseperator > 0)
            blockfluidseperator = new BlockFluidSeperator().func_149711_c(3.5F).func_149672_a(Block.field_149766_f).func_149647_a(MCICraft.tabMCICraft);
        if (IDblockheavywaterconvertor > 0)
            blockheavywaterconvertor = new BlockHeavyWaterConvertor().func_149711_c(3.5F).func_149672_a(Block.field_149766_f).func_149647_a(MCICraft.tabMCICraft);
        if (IDblockreactor > 0)
            blockReactor = new BlockReactor().func_149711_c(3.5F).func_149672_a(Block.field_149766_f).func_149647_a(MCICraft.tabMCICraft);
        if (IDblockElectronicFurnace > 0)
            blockElectronicFurnace = new BlockElectronicFurnace(false).func_149711_c(3.5F).func_149672_a(Block.field_149769_e).func_149647_a(MCICraft.tabMCICraft);
        // The active furnace variant gets no creative tab, so it does not appear in the creative
        // menu as a separate block.
        if (IDblockElectronicFurnaceActive > 0)
            blockElectronicFurnaceActive = new BlockElectronicFurnace(true).func_149711_c(3.5F).func_149672_a(Block.field_149769_e);
        if (IDblockUniversalTransmogrifier > 0)
            blockUniversalTransmogrifier = new BlockUniversalTransmogrifier().func_149711_c(3.5F).func_149672_a(Block.field_149769_e).func_149647_a(MCICraft.tabMCICraft);
        if (IDblockTidalGenerator > 0)
            blockTidalGenerator = new BlockTidalGenerator().func_149711_c(3.5F).func_149672_a(Block.field_149769_e).func_149647_a(MCICraft.tabMCICraft);
        if (IDblockThermoElectricGenerator > 0)
            blockThermoElectricGenerator = new BlockThermoElectricGenerator().func_149711_c(3.5F).func_149672_a(Block.field_149769_e).func_149647_a(MCICraft.tabMCICraft);
        // The fluid is created and registered on every run, whatever the ID settings say.
        fluidHeavyWater = new Fluid("heavywater");
        // Forge's registerFluid returns false when a fluid with the same name is already
        // registered. In that case this module does not own the registered heavy water.
        OurHeavyWater = FluidRegistry.registerFluid(fluidHeavyWater);
        blockHeavyWater = MCICraft.SetupFluid(OurHeavyWater, fluidHeavyWater, Material.field_151586_h, "blockHeavyWater", "heavywater");
        // Without the bucket item, fillCustomBucket never fills a bucket and no fluid container is
        // registered.
        if (IDitemBucketHeavyWater > 0) {
            bucketHeavyWater = new ItemBucket(blockHeavyWater).func_77655_b("bucketHeavyWater").func_77642_a(Items.field_151133_ar).func_111206_d("mcicraft:bucket_heavywater").func_77637_a(MCICraft.tabMCICraft);
            // Maps the full bucket to the fluid and to the empty container stack. This lets Forge
            // fluid code fill and empty it.
            FluidContainerRegistry.registerFluidContainer(fluidHeavyWater, new ItemStack(bucketHeavyWater), new ItemStack(Items.field_151133_ar));
        }
        // Registration order matches the fields above. The second and third storage tiers get
        // numbered names, "Power Storage 2" with key "power_storage2", and so on.
        MCICraft.RegisterBlock(blocksolarpanel, "Solar Panel", "solar_panel");
        for (int i = 0; i < 3; i++) {
            if (i == 0) MCICraft.RegisterBlock(blockpowerstorage[i], "Power Storage", "power_storage");
            else MCICraft.RegisterBlock(blockpowerstorage[i], "Power Storage " + (i + 1), "power_storage" + (i + 1));
        }
        MCICraft.RegisterBlock(blockfluidseperator, "Fluid Separator", "fluid_separator");
        MCICraft.RegisterBlock(blockheavywaterconvertor, "Water to Heavy Water Converter", "heavywater_converter");
        MCICraft.RegisterBlock(blockHeavyWater, "Heavy Water", "heavywater");
        MCICraft.RegisterBlock(blockReactor, "PHW Reactor", "phw_reactor");
        MCICraft.RegisterBlock(blockElectronicFurnace, "Electronic Furnace", "electronic_furnace");
        MCICraft.RegisterBlock(blockElectronicFurnaceActive, "Electronic Furnace (On)", "electronic_furnace_active");
        MCICraft.RegisterBlock(blockUniversalTransmogrifier, "Universal Transmogrifier", "ut");
        MCICraft.RegisterBlock(blockTidalGenerator, "Tidal Generator", "tidal_generator");
        MCICraft.RegisterBlock(blockThermoElectricGenerator, "ThermoElectric Generator", "thermo_generator");
        MCICraft.RegisterItem(bucketHeavyWater, "Bucket (Heavy Water)", "bucket_heavywater");


        // These string keys identify the tile entities in saved data. Renaming one stops existing
        // worlds from restoring that machine's tile entity.
        GameRegistry.registerTileEntity(TileSolarPanel.class, "eltato_TileSolarPanel");
        GameRegistry.registerTileEntity(TilePowerStorage.class, "eltato_TilePowerStorage");
        GameRegistry.registerTileEntity(TileFluidSeperator.class, "eltato_TileFluidSeperator");
        GameRegistry.registerTileEntity(TileHeavyWaterConvertor.class, "eltato_TileHeavyWaterConvertor");
        GameRegistry.registerTileEntity(TileReactor.class, "eltato_TileReactor");
        GameRegistry.registerTileEntity(TileElectronicFurnace.class, "eltato_TileElectronicFurnace");
        GameRegistry.registerTileEntity(TileUniversalTransmogrifier.class, "eltato_TileUniversalTransmogrifier");
        GameRegistry.registerTileEntity(TileTidalGenerator.class, "eltato_TileTidalGenerator");
        GameRegistry.registerTileEntity(TileThermoElectricGenerator.class, "eltato_TileThermoElectricGenerator");

        new GUIHandler();
        // Registers this object so that textureHook and onBucketFill receive Forge events.
        MinecraftForge.EVENT_BUS.register(this);
    }


    @Mod.EventHandler
    public void load(FMLInitializationEvent event) {
        // Each recipe is added only when its output block exists. A block switched off by config
        // therefore never appears as a crafting result.
        if (blocksolarpanel != null) {
            GameRegistry.addRecipe(new ItemStack(blocksolarpanel), new Object[]{"aaa", "bbb", "dcd", 'a', new ItemStack(Blocks.field_150359_w), 'b', new ItemStack(Blocks.field_150354_m), 'c', new ItemStack(Items.field_151137_ax), 'd', new ItemStack(Blocks.field_150347_e)});
        }
        if (blockpowerstorage[0] != null) {
            GameRegistry.addRecipe(new ItemStack(blockpowerstorage[0]), new Object[]{"bbb", "bab", "bcb", 'a', new ItemStack(Items.field_151042_j), 'b', new ItemStack(Blocks.field_150347_e), 'c', new ItemStack(Items.field_151137_ax)});
        }
        // Each higher tier is crafted from two of the tier below, stacked in one column. Tier 2
        // needs two tier 1 blocks, and tier 3 needs two tier 2 blocks. A tier is skipped when it
        // or the tier below is missing.
        for (int i = 1; i < 3; i++) {
            if (blockpowerstorage[i] != null && blockpowerstorage[i - 1] != null) {
                GameRegistry.addRecipe(new ItemStack(blockpowerstorage[i]), new Object[]{"a", "a", 'a', new ItemStack(blockpowerstorage[i - 1])});
            }
        }
        if (blockfluidseperator != null) {
            GameRegistry.addRecipe(new ShapedOreRecipe(blockfluidseperator, new Object[]{true, new Object[]{"bbb", "aaa", "bbb", 'a', Blocks.field_150359_w, 'b', Blocks.field_150344_f}}));
        }
        if (blockheavywaterconvertor != null) {
            GameRegistry.addRecipe(new ItemStack(blockheavywaterconvertor), new Object[]{"bab", "cdc", 'a', new ItemStack(Items.field_151043_k), 'b', new ItemStack(Blocks.field_150359_w), 'c', new ItemStack(Items.field_151042_j), 'd', new ItemStack(Items.field_151137_ax)});
        }
        if (blockReactor != null) {
            GameRegistry.addRecipe(new ItemStack(blockReactor), new Object[]{"aaa", "b b", "cdc", 'a', new ItemStack(Blocks.field_150343_Z), 'b', new ItemStack(Blocks.field_150359_w), 'c', new ItemStack(Items.field_151042_j), 'd', new ItemStack(Items.field_151137_ax)});
        }
        if (blockElectronicFurnace != null) {
            // This recipe, and the tidal and thermo recipes, use tier-one power storage as an
            // ingredient, or a redstone block while that tier is turned off.
            GameRegistry.addRecipe(new ItemStack(blockElectronicFurnace), new Object[]{" a ", "aba", 'a', new ItemStack(Blocks.field_150460_al), 'b', NewItemStack(blockpowerstorage[0], Blocks.field_150451_bX)});
        }
        if (blockUniversalTransmogrifier != null) {
            GameRegistry.addRecipe(new ShapedOreRecipe(blockUniversalTransmogrifier, new Object[]{true, new Object[]{"aaa", "a a", "a a", 'a', Blocks.field_150344_f}}));
        }
        if (blockTidalGenerator != null) {
            // The tidal recipe yields two generators per craft, while the thermo recipe below
            // yields one.
            GameRegistry.addRecipe(new ItemStack(blockTidalGenerator, 2), new Object[]{"bab", "aca", "bab", 'a', new ItemStack(Items.field_151042_j), 'b', new ItemStack(Blocks.field_150347_e), 'c', NewItemStack(blockpowerstorage[0], Blocks.field_150451_bX)});
        }
        if (blockThermoElectricGenerator != null) {
            GameRegistry.addRecipe(new ItemStack(blockThermoElectricGenerator, 1), new Object[]{"bab", "aca", "bab", 'a', new ItemStack(Items.field_151042_j), 'b', new ItemStack(Blocks.field_150343_Z), 'c', NewItemStack(blockpowerstorage[0], Blocks.field_150451_bX)});
        }
        // Rendering setup waits until after the blocks exist. The proxy chooses client or server
        // behaviour.
        proxy.registerRenderers();
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {

    }

    /**
     * Reads each ID and numeric setting, using the current field value as the default, and writes
     * the result back to the field. The key strings are what stored configs are matched by, so
     * changing one makes an existing setting fall back to its default.
     */
    public void loadConfig(FMLPreInitializationEvent evt)
    {
        IDblocksolarpanel = MCICraft.GetConfigPropertyIDBlock("solarpanel", IDblocksolarpanel);
        for (int i = 0; i < 3; i++)
        {
            // The first power storage tier uses the plain key "powerstorage", and the others
            // append their tier number, giving "powerstorage2" and "powerstorage3".
            if (i == 0) IDblockpowerstorage[i] = MCICraft.GetConfigPropertyIDBlock("powerstorage", IDblockpowerstorage[i]);
            else IDblockpowerstorage[i] = MCICraft.GetConfigPropertyIDBlock("powerstorage" + (i + 1), IDblockpowerstorage[i]);
        }
        IDblockfluidseperator = MCICraft.GetConfigPropertyIDBlock("fluidseperator", IDblockfluidseperator);
        IDblockHeavyWater = MCICraft.GetConfigPropertyIDBlock("blockHeavyWater", IDblockHeavyWater);
        IDblockheavywaterconvertor = MCICraft.GetConfigPropertyIDBlock("heavywaterconvertor", IDblockheavywaterconvertor);
        IDblockreactor = MCICraft.GetConfigPropertyIDBlock("reactor", IDblockreactor);
        IDblockElectronicFurnace = MCICraft.GetConfigPropertyIDBlock("blockElectronicFurnace", IDblockElectronicFurnace);
        IDblockElectronicFurnaceActive = MCICraft.GetConfigPropertyIDBlock("blockElectronicFurnaceActive", IDblockElectronicFurnaceActive);
        IDblockUniversalTransmogrifier = MCICraft.GetConfigPropertyIDBlock("blockUniversalTransmogrifier", IDblockUniversalTransmogrifier);
        IDblockTidalGenerator = MCICraft.GetConfigPropertyIDBlock("blockTidalGenerator", IDblockTidalGenerator);
        IDblockThermoElectricGenerator = MCICraft.GetConfigPropertyIDBlock("blockThermoElectricGenerator", IDblockThermoElectricGenerator);
        IDitemBucketHeavyWater = MCICraft.GetConfigPropertyIDItem("itemBucketHeavyWater", IDitemBucketHeavyWater);

        // Read at pre-init. It decides, for the whole session, the unit shown by MJToPowerFormat,
        // MJToPowerFormat2 and MJToPowerFormatL.
        PowerFormat = MCICraft.GetConfigPropertyAdv("mcicraft_machines", "PowerFormat", PowerFormat, "Determines which power format is displayed. 0 = RF 1 = MJ. Default is " + PowerFormat);


        // These reactor, storage, furnace and solar settings live as static fields on MCICraft,
        // not on this class, and are replaced in place by the config values.
        MCICraft.FuelPerUranium = MCICraft.GetConfigPropertyAdv("mcicraft_machines", "FuelPerUranium", MCICraft.FuelPerUranium, "Number of seconds that the fuel lasts. Each second <MJPerFuel>MJ is generated. Default is " + MCICraft.FuelPerUranium);
        MCICraft.MJPerFuel = MCICraft.GetConfigPropertyAdv("mcicraft_machines", "MJPerFuel", MCICraft.MJPerFuel, "The number of MJ which is generated every second a PHW Reactor is running. Default is " + MCICraft.MJPerFuel);
        MCICraft.WaterPerFuel = MCICraft.GetConfigPropertyAdv("mcicraft_machines", "WaterPerFuel", MCICraft.WaterPerFuel, "The amount of Water which is used every second when a PHW Reactor is running. Default is " + MCICraft.WaterPerFuel);
        MCICraft.HeavyWaterPerFuel = MCICraft.GetConfigPropertyAdv("mcicraft_machines", "HeavyWaterPerFuel", MCICraft.HeavyWaterPerFuel, "The amount of Heavy Water which is used every second when a PHW Reactor is running. Default is " + MCICraft.HeavyWaterPerFuel);
        MCICraft.MaxReactorStoredEnergy = (float) MCICraft.GetConfigPropertyAdv("mcicraft_machines", "MaxReactorStoredEnergy", MCICraft.MaxReactorStoredEnergy, "The amount of power a PHW Reactor can hold (In MJ). Default is " + MCICraft.MaxReactorStoredEnergy);
        MCICraft.MaxPowerStorageStoredEnergy[0] = (float) MCICraft.GetConfigPropertyAdv("mcicraft_machines", "MaxPowerStorageStoredEnergy", MCICraft.MaxPowerStorageStoredEnergy[0], "The amount of power a Power Storage can hold (In MJ). Default is " + MCICraft.MaxPowerStorageStoredEnergy[0]);
        // Storage tiers 2 and 3 read keys ending in their tier number, with the same per-tier
        // default taken from MCICraft.MaxPowerStorageStoredEnergy.
        for (int i = 1; i < 3; i++) MCICraft.MaxPowerStorageStoredEnergy[i] = (float) MCICraft.GetConfigPropertyAdv("mcicraft_machines", "MaxPowerStorageStoredEnergy" + (i + 1), MCICraft.MaxPowerStorageStoredEnergy[i], "The amount of power a Power Storage LVL " + (i + 1) + " can hold (In MJ). Default is " + MCICraft.MaxPowerStorageStoredEnergy[i]);
        MCICraft.MaxEFStoredEnergy = (float) MCICraft.GetConfigPropertyAdv("mcicraft_machines", "MaxEFStoredEnergy", MCICraft.MaxEFStoredEnergy, "The amount of power an Electronic Furnace can hold (In MJ). Default is " + MCICraft.MaxEFStoredEnergy);
        MCICraft.solarDivider = (float) MCICraft.GetConfigPropertyAdv("mcicraft_machines", "solarDivider", MCICraft.solarDivider, "The power generated (In MJ) by a solar panel is divided by this number. Use numbers like 0.1 for multiplication. Default is " + MCICraft.solarDivider);
        MCICraft.solarUpdate = (long) MCICraft.GetConfigPropertyAdv("mcicraft_machines", "solarUpdate", MCICraft.solarUpdate, "How often a Solar panel checks its power level (In Ticks. There are 20 Ticks per Second). Default is " + MCICraft.solarUpdate);

        // A value of zero or less means no limit. LimitPowerTransfer depends on this rule.
        MCICraft.MaxPowerTransfer = MCICraft.GetConfigPropertyAdv("mcicraft_machines", "MaxPowerTransfer", MCICraft.MaxPowerTransfer, "Maximum amount (In MJ) that can be sent from machines (I.E PHW Reactor, Power Storage). Set to 0 to enable unlimited. Default is " + MCICraft.MaxPowerTransfer);

        tidalUpdate = (long) MCICraft.GetConfigPropertyAdv("mcicraft_machines", "tidalUpdate", tidalUpdate, "How often a Tidal Generator checks water blocks around it (In Ticks. There are 20 Ticks per Second). Default is " + tidalUpdate);
        tidalPowerPerTick = (float) MCICraft.GetConfigPropertyAdv("mcicraft_machines", "tidalPowerPerTick", tidalPowerPerTick, "The amount of maximum power a Tidal Generator can produce in a single tick (In MJ). Default is " + tidalPowerPerTick);
        tidalPeakPowerPerTick = (float) MCICraft.GetConfigPropertyAdv("mcicraft_machines", "tidalPeakPowerPerTick", tidalPeakPowerPerTick, "The amount of maximum power a Tidal Generator can produce in a single tick (In MJ) at Peak time. Default is " + tidalPeakPowerPerTick);
        tidalPeakStart = (long) MCICraft.GetConfigPropertyAdv("mcicraft_machines", "tidalPeakStart", tidalPeakStart, "The time (In Ticks) when peak time starts. Default is " + tidalPeakStart);
        tidalPeakEnd = (long) MCICraft.GetConfigPropertyAdv("mcicraft_machines", "tidalPeakEnd", tidalPeakEnd, "The time (In Ticks) when peak time ends. Default is " + tidalPeakEnd);

        thermoUpdate = (long) MCICraft.GetConfigPropertyAdv("mcicraft_machines", "thermoUpdate", thermoUpdate, "How often a ThermoElectric Generator checks lava blocks around it (In Ticks. There are 20 Ticks per Second). Default is " + thermoUpdate);
        thermoPowerPerTick = (float) MCICraft.GetConfigPropertyAdv("mcicraft_machines", "thermoPowerPerTick", thermoPowerPerTick, "The amount of maximum power a ThermoElectric Generator can produce in a single tick (In MJ). Default is " + thermoPowerPerTick);
        MaxPlutoniumPerUranium = MCICraft.GetConfigPropertyAdv("mcicraft_machines", "MaxPlutoniumPerUranium", MaxPlutoniumPerUranium, "Maximum amount of Plutonium that a PHW Reactor can create per Uranium Ore. Clamped to 0..100 range. Default is " + MaxPlutoniumPerUranium);
        // Forces the value into 1..100, so a config value of 0 becomes 1 and 250 becomes 100.
        MaxPlutoniumPerUranium = Math.max(1, Math.min(MaxPlutoniumPerUranium, 100));
    } 

    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public void textureHook(TextureStitchEvent.Post event)
    {
        // Acts only on the texture map whose method returns 0, and only when this module
        // registered the fluid, so a heavy water fluid owned by another mod keeps its own icons.
        if (event.map.func_130086_a() == 0 && OurHeavyWater)
        {
            // The fluid's still and flowing icons are taken from the block's icons for sides 1 and
            // 2. The block must already have loaded its icons when stitching ends.
            fluidHeavyWater.setIcons(blockHeavyWater.func_149733_h(1), blockHeavyWater.func_149733_h(2));
        }
    }

    @SubscribeEvent
    public void onBucketFill(FillBucketEvent event)
    {
        // A null result leaves the event untouched, so other handlers or vanilla behaviour can
        // deal with the bucket.
        ItemStack result = fillCustomBucket(event.world, event.target);
        if (result == null) return;

        event.result = result;
        // ALLOW together with event.result tells Forge to hand the player the filled bucket stored
        // in the event.
        event.setResult(Event.Result.ALLOW);
    }

    public ItemStack fillCustomBucket(World world, MovingObjectPosition pos)
    {
        // The hit coordinates are used as they are. A heavy water source there is replaced and
        // one heavy water bucket is returned, or null for any other block or without the bucket.
        Block block = world.func_147439_a(pos.field_72311_b, pos.field_72312_c, pos.field_72309_d);

        // All three conditions are required. The block must be this module's heavy water, the
        // bucket item must exist (it is null when its ID setting is not positive), and the
        // metadata must be 0, which marks a fluid source.
        if (block == blockHeavyWater && bucketHeavyWater != null && world.func_72805_g(pos.field_72311_b, pos.field_72312_c, pos.field_72309_d) == 0)
        {
            world.func_147449_b(pos.field_72311_b, pos.field_72312_c, pos.field_72309_d, Blocks.field_150350_a);
            return new ItemStack(bucketHeavyWater);
        }
        return null;
    }

    /**
     * Returns input when present, else the fallback. The Item overload below works the same way.
     */
    public Block replaceIfNull(Block input, Block _default)
    {
        return input != null ? input : _default;
    }

    public Item replaceIfNull(Item input, Item _default)
    {
        return input != null ? input : _default;
    }

    /**
     * Builds a one-item stack of input, or of the fallback when input is null. The recipes use
     * this so that a machine switched off by config can be replaced by a vanilla block as an
     * ingredient.
     */
    public ItemStack NewItemStack(Item input, Block _default)
    {
        return input != null ? new ItemStack(input) : new ItemStack(_default);
    }

    public ItemStack NewItemStack(Block input, Block _default)
    {
        return input != null ? new ItemStack(input) : new ItemStack(_default);
    }

    public ItemStack NewItemStack(Item input, Item _default)
    {
        return input != null ? new ItemStack(input) : new ItemStack(_default);
    }

    /**
     * Moves energy from the handler into a machine's own store, capped at maxStoredEnergy, and
     * returns the new stored amount for the caller to keep. Example: stored 1500, max 2000, and
     * the handler holds 800. The free room is 500, so the handler is left with 300 and 2000 is
     * returned. With 400 in the handler, all 400 move, the handler becomes 0, and 1900 is
     * returned.
     */
    public static float extractEnergyFromPH(PowerHandler powerHandler, float storedEnergy, float maxStoredEnergy)
    {
        if (storedEnergy < maxStoredEnergy)
        {
            float energyStored = (float) powerHandler.getEnergyStored();
            // Handler amounts below 1 are left where they are, so small amounts pile up until at
            // least one whole unit can move.
            if (energyStored >= 1)
            {
                if (energyStored <= maxStoredEnergy - storedEnergy)
                {
                    storedEnergy += energyStored;
                    powerHandler.setEnergy(0);
                }
                else
                {
                    energyStored = energyStored - (maxStoredEnergy - storedEnergy);
                    // The max with 0 keeps the handler from being set negative if float rounding
                    // pushes the remainder below zero.
                    powerHandler.setEnergy(Math.max(energyStored, 0));
                    storedEnergy += maxStoredEnergy - storedEnergy;
                }
            }
        }
        // Also covers callers passing a store already above the cap: it is cut to max without
        // touching the handler.
        if (storedEnergy > maxStoredEnergy) storedEnergy = maxStoredEnergy;
        return storedEnergy;
    }

    /**
     * True for any BuildCraft pipe item and for the item form of Blocks.field_150442_at. A stack
     * with no item gives false.
     */
    public static boolean itemStackIsPipeorLever(ItemStack itemStack)
    {
        Item item = itemStack.func_77973_b();
        return item != null && (item instanceof IItemPipe || item == Item.func_150898_a(Blocks.field_150442_at));
    }

    public static boolean playerHasPipeorLeverInHand(EntityPlayer player)
    {
        // A null stack, meaning nothing in hand, gives false without calling the stack check.
        ItemStack itemStack = player.func_71045_bC();
        return itemStack != null && itemStackIsPipeorLever(itemStack);
    }

    public static boolean isPowerPipe(TileEntity tile)
    {
        // Only BuildCraft pipe tiles whose pipe type is POWER match. Null and all other tiles give
        // false through instanceof.
        return tile instanceof IPipeTile && ((IPipeTile)tile).getPipeType() == IPipeTile.PipeType.POWER;
    }

    /**
     * RF mode multiplies by ten and truncates toward zero, so 2.57 MJ gives 25. Any other format
     * drops the fraction, so 2.57 gives 2.
     */
    public static long MJToPowerFormatL(float input)
    {
        switch (PowerFormat)
        {
            case 0:
                return (long)(input * 10.0F);
            default:
                return (long)input;
        }
    }

    /**
     * Adds a unit label. With PowerFormat 0, 12.34 MJ gives "RF:123". With any other value it
     * gives "MJ:12.34", keeping the full float.
     */
    public static String MJToPowerFormat(float input)
    {
        switch (PowerFormat)
        {
            case 0:
                return "RF:" + (long)(input * 10.0F);
            default:
                return "MJ:" + input;
        }
    }

    /**
     * Same conversion as MJToPowerFormat but with no unit label, so 12.34 gives "123" in RF mode
     * and "12.34" otherwise.
     */
    public static String MJToPowerFormat2(float input)
    {
        switch (PowerFormat)
        {
            case 0:
                return "" + (long)(input * 10.0F);
            default:
                return "" + input;
        }
    }

    /**
     * Caps a transfer at MCICraft.MaxPowerTransfer. With a cap of 100, an input of 250 becomes 100
     * and 40 stays 40. A cap of zero or less passes every input through unchanged.
     */
    public static float LimitPowerTransfer(float input)
    {
        if (MCICraft.MaxPowerTransfer <= 0) return input;
        return Math.min(input, MCICraft.MaxPowerTransfer);
    }

}
