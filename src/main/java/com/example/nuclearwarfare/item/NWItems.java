/*
 * Registers the mod's items under the nuclearwarfare namespace. These are two bomb items sharing
 * NuclearBombItem, the bind tool, plain material items, and one BlockItem per mod block. BlockItem
 * suppliers call NWBlocks getters, so those blocks must already exist in the registry when items
 * are built. The creative tab and other code reach items only through these holders.
 */
package com.example.nuclearwarfare.item;

import com.example.nuclearwarfare.block.NWBlocks;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Registry for mod items and block items.
 * Contains weapons, materials, and block items for ore and structure blocks.
 */
public class NWItems {
    /**
     * The suppliers below run only when this register fires on the mod event bus, so calling get()
     * on any holder before registration completes fails.
     */
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("nuclearwarfare");



    /**
     * NUCLEAR_BOMB uses the same NuclearBombItem class as ATOMIC_BOMB below; in this file the two
     * differ only in stack size, 64 versus 1.
     */
    public static final DeferredItem<Item> NUCLEAR_BOMB =
            ITEMS.register("nuclear_bomb", () -> new NuclearBombItem(new Item.Properties().stacksTo(64)));


    public static final DeferredItem<Item> ATOMIC_BOMB =
            ITEMS.register("atomic_bomb", () -> new NuclearBombItem(new Item.Properties().stacksTo(1)));


    /**
     * These material items are plain Item instances with no custom behavior; each stacks to 64,
     * the same as the default.
     */
    public static final DeferredItem<Item> BOMB_CASING =
            ITEMS.register("bomb_casing", () -> new Item(new Item.Properties().stacksTo(64)));

    public static final DeferredItem<Item> URANIUM_INGOT =
            ITEMS.register("uranium_ingot", () -> new Item(new Item.Properties().stacksTo(64)));

    public static final DeferredItem<Item> PLUTONIUM_INGOT =
            ITEMS.register("plutonium_ingot", () -> new Item(new Item.Properties().stacksTo(64)));

    public static final DeferredItem<Item> RADIATION_HAZARD =
            ITEMS.register("radiation_hazard", () -> new Item(new Item.Properties().stacksTo(64)));

    public static final DeferredItem<Item> ENRICHED_URANIUM =
            ITEMS.register("enriched_uranium", () -> new Item(new Item.Properties().stacksTo(64)));

    public static final DeferredItem<Item> RADIOACTIVE_DUST =
            ITEMS.register("radioactive_dust", () -> new Item(new Item.Properties().stacksTo(64)));

    /**
     * Stacks to one, since each tool carries its own stored terminal position in custom data.
     */
    public static final DeferredItem<Item> BIND_TOOL =
            ITEMS.register("bind_tool", () -> new BindToolItem(new Item.Properties().stacksTo(1)));

    /**
     * Each block item reuses its block's registry name and default properties, so it stacks to 64.
     * The NWBlocks lookup inside the supplier runs only when the item is created.
     */
    public static final DeferredItem<Item> URANIUM_ORE_ITEM =
            ITEMS.register("uranium_ore", () -> new BlockItem(NWBlocks.URANIUM_ORE.get(), new Item.Properties()));

    public static final DeferredItem<Item> DEEPSLATE_URANIUM_ORE_ITEM =
            ITEMS.register("deepslate_uranium_ore", () -> new BlockItem(NWBlocks.DEEPSLATE_URANIUM_ORE.get(), new Item.Properties()));

    public static final DeferredItem<Item> PLUTONIUM_ORE_ITEM =
            ITEMS.register("plutonium_ore", () -> new BlockItem(NWBlocks.PLUTONIUM_ORE.get(), new Item.Properties()));

    public static final DeferredItem<Item> DEEPSLATE_PLUTONIUM_ORE_ITEM =
            ITEMS.register("deepslate_plutonium_ore", () -> new BlockItem(NWBlocks.DEEPSLATE_PLUTONIUM_ORE.get(), new Item.Properties()));

    public static final DeferredItem<Item> URANIUM_BLOCK_ITEM =
            ITEMS.register("uranium_block", () -> new BlockItem(NWBlocks.URANIUM_BLOCK.get(), new Item.Properties()));

    public static final DeferredItem<Item> PLUTONIUM_BLOCK_ITEM =
            ITEMS.register("plutonium_block", () -> new BlockItem(NWBlocks.PLUTONIUM_BLOCK.get(), new Item.Properties()));

    public static final DeferredItem<Item> RADIOACTIVE_BLOCK_ITEM =
            ITEMS.register("radioactive_block", () -> new BlockItem(NWBlocks.RADIOACTIVE_BLOCK.get(), new Item.Properties()));

    public static final DeferredItem<Item> REACTOR_CASING_ITEM =
            ITEMS.register("reactor_casing", () -> new BlockItem(NWBlocks.REACTOR_CASING.get(), new Item.Properties()));

    public static final DeferredItem<Item> LEAD_BLOCK_ITEM =
            ITEMS.register("lead_block", () -> new BlockItem(NWBlocks.LEAD_BLOCK.get(), new Item.Properties()));

    /**
     * This item places the block that BindToolItem treats as a terminal on its first click.
     */
    public static final DeferredItem<Item> TERMINAL_ITEM =
            ITEMS.register("terminal", () -> new BlockItem(NWBlocks.TERMINAL.get(), new Item.Properties()));

    /**
     * This item places the block that BindToolItem binds to a stored terminal. The mid and top
     * pieces below are separate blocks with their own items.
     */
    public static final DeferredItem<Item> ICBM_BASE_ITEM =
            ITEMS.register("icbm_base", () -> new BlockItem(NWBlocks.ICBM_BASE.get(), new Item.Properties()));

    public static final DeferredItem<Item> ICBM_MID_ITEM =
            ITEMS.register("icbm_mid", () -> new BlockItem(NWBlocks.ICBM_MID.get(), new Item.Properties()));

    public static final DeferredItem<Item> ICBM_TOP_ITEM =
            ITEMS.register("icbm_top", () -> new BlockItem(NWBlocks.ICBM_TOP.get(), new Item.Properties()));
}
