/*
 * Declares the redstone add-on and fills its block fields during pre-initialisation. Each block
 * passes through add, which either sets it up and registers it or drops it when its config entry
 * is off, so any block field may be null afterwards and code using one must check. Tile entity
 * classes are registered next under fixed keys, whatever the config says, and the GUI handler is
 * created last.
 */
package eltato.mcicraft.redstone;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

import eltato.mcicraft.core.MCICraft;
import eltato.mcicraft.redstone.blocks.BlockRedstone2BitInput;
import eltato.mcicraft.redstone.blocks.BlockRedstone2BitOutput;
import eltato.mcicraft.redstone.blocks.BlockRedstone64BlockInfo;
import eltato.mcicraft.redstone.blocks.BlockRedstone64Compare;
import eltato.mcicraft.redstone.blocks.BlockRedstone64Countdown;
import eltato.mcicraft.redstone.blocks.BlockRedstone64Junction;
import eltato.mcicraft.redstone.blocks.BlockRedstone64Maths;
import eltato.mcicraft.redstone.blocks.BlockRedstone64Number;
import eltato.mcicraft.redstone.blocks.BlockRedstone64Randomizer;
import eltato.mcicraft.redstone.blocks.BlockRedstone64Time;
import eltato.mcicraft.redstone.blocks.BlockRedstone64Wire;
import eltato.mcicraft.redstone.blocks.BlockRedstoneBinaryTransfer;
import eltato.mcicraft.redstone.blocks.BlockRedstoneColumn;
import eltato.mcicraft.redstone.blocks.BlockRedstoneWireless;
import eltato.mcicraft.redstone.blocks.TileRedstone64BlockInfo;
import eltato.mcicraft.redstone.blocks.TileRedstone64Compare;
import eltato.mcicraft.redstone.blocks.TileRedstone64Countdown;
import eltato.mcicraft.redstone.blocks.TileRedstone64Junction;
import eltato.mcicraft.redstone.blocks.TileRedstone64Maths;
import eltato.mcicraft.redstone.blocks.TileRedstone64Number;
import eltato.mcicraft.redstone.blocks.TileRedstone64Randomizer;
import eltato.mcicraft.redstone.blocks.TileRedstone64Time;
import eltato.mcicraft.redstone.blocks.TileRedstoneWireless;
import eltato.mcicraft.redstone.client.gui.GUIHandler;

/**
 * required-after makes the core mod load first, which add relies on for the config lookup, the
 * creative tab and RegisterBlock.
 */
@Mod(modid = "mcicraft_redstone", name = "MCICraft Redstone", version = "1.0.5", dependencies = "required-after:mcicraft")
public class MCICraft_Redstone {
	/**
	 * Each of these fields holds what add returned, so a block switched off in config leaves its
	 * field null.
	 */
	public static Block blockRedstone2BitInput;
	public static Block blockRedstone2BitOutput;
	public static Block blockRedstoneBinaryTransfer;
	public static Block blockRedstone64BlockInfo;
	public static Block blockRedstone64Compare;
	public static Block blockRedstone64Countdown;
	public static Block blockRedstone64Junction;
	public static Block blockRedstone64Maths;
	public static Block blockRedstone64Number;
	public static Block blockRedstone64Randomizer;
	public static Block blockRedstone64Time;
	public static Block blockRedstone64Wire;
	public static Block blockRedstoneColumn;
	public static Block blockRedstoneWireless;

	/**
	 * The longest countdown in ticks (one day). Being above 32767, the countdown screen takes its
	 * entry in seconds.
	 */
	public static long maxCountdownTime = MCICraft.MinecraftTicksPerSec * 60 * 60 * 24;

	/**
	 * Filled by the loader with the running mod object; the redstone blocks pass it to openGui so
	 * their GUI requests are routed to this mod.
	 */
	@Mod.Instance("mcicraft_redstone")
	public static MCICraft_Redstone instance;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// Two blocks get their material here; the others use no-argument constructors.
		blockRedstone2BitInput = add(new BlockRedstone2BitInput(Material.field_151594_q), "2-Bit Input", "redstone_2bit_input");
		blockRedstone2BitOutput = add(new BlockRedstone2BitOutput(), "2-Bit Output", "redstone_2bit_output");
		blockRedstoneBinaryTransfer = add(new BlockRedstoneBinaryTransfer(), "Binary Transfer", "redstone_binary_transfer");
		blockRedstone64BlockInfo = add(new BlockRedstone64BlockInfo(), "64-Bit Block Info", "redstone64_blockinfo");
		blockRedstone64Compare = add(new BlockRedstone64Compare(Material.field_151594_q), "64-Bit Compare", "redstone64_compare");
		blockRedstone64Countdown = add(new BlockRedstone64Countdown(), "64-Bit Countdown", "redstone64_countdown");
		blockRedstone64Junction = add(new BlockRedstone64Junction(), "64-Bit Junction", "redstone64_junction");
		blockRedstone64Maths = add(new BlockRedstone64Maths(), "64-Bit Maths", "redstone64_maths");
		blockRedstone64Number = add(new BlockRedstone64Number(), "64-Bit Number", "redstone64_number");
		blockRedstone64Randomizer = add(new BlockRedstone64Randomizer(), "64-Bit Randomizer", "redstone64_randomizer");
		blockRedstone64Time = add(new BlockRedstone64Time(), "64-Bit Time", "redstone64_time");
		blockRedstone64Wire = add(new BlockRedstone64Wire(), "64-Bit Wire", "redstone64_wire");
		blockRedstoneColumn = add(new BlockRedstoneColumn(), "Redstone Column", "redstone_column");
		blockRedstoneWireless = add(new BlockRedstoneWireless(), "Wireless", "redstone_wireless");

		// These keys are saved with the world, so they must not change.
		GameRegistry.registerTileEntity(TileRedstone64BlockInfo.class, "eltato_TileRedstone64BlockInfo");
		// Registration does not depend on the config switches, so every tile class here is known
		// even when its block is off.
		GameRegistry.registerTileEntity(TileRedstone64Compare.class, "eltato_TileRedstone64Compare");
		GameRegistry.registerTileEntity(TileRedstone64Countdown.class, "eltato_TileRedstone64Countdown");
		GameRegistry.registerTileEntity(TileRedstone64Junction.class, "eltato_TileRedstone64Junction");
		GameRegistry.registerTileEntity(TileRedstone64Maths.class, "eltato_TileRedstone64Maths");
		GameRegistry.registerTileEntity(TileRedstone64Number.class, "eltato_TileRedstone64Number");
		GameRegistry.registerTileEntity(TileRedstone64Randomizer.class, "eltato_TileRedstone64Randomizer");
		GameRegistry.registerTileEntity(TileRedstone64Time.class, "eltato_TileRedstone64Time");
		GameRegistry.registerTileEntity(TileRedstoneWireless.class, "eltato_TileRedstoneWireless");

		// This is the GUIHandler from the redstone client.gui package, as imported, not the
		// machines handler of the same name; the instance is not kept.
		new GUIHandler();
	}

	/**
	 * Keeps the block only if its config switch (its unique name) is on, and registers it with the
	 * icon of that name.
	 */
	private static Block add(Block block, String name, String uniquename) {
		// Any config value above zero keeps the block, and zero or less drops it. A kept block
		// gets the texture name mcicraft: plus its unique name, e.g. mcicraft:redstone64_wire, and
		// joins the mod's creative tab; the calls chain because the texture setter returns the
		// block.
		if (MCICraft.GetConfigPropertyIDBlock(uniquename, 1) > 0)
			block.func_149658_d("mcicraft:" + uniquename).func_149647_a(MCICraft.tabMCICraft);
		else
			block = null;
		// RegisterBlock is called for dropped blocks as well, with null.
		MCICraft.RegisterBlock(block, name, uniquename);
		// The caller stores this result, so a dropped block ends as a null field.
		return block;
	}
}
