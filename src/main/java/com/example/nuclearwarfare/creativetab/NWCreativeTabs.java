package com.example.nuclearwarfare.creativetab;

import com.example.nuclearwarfare.block.NWBlocks;
import com.example.nuclearwarfare.item.NWItems;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * Registry for mod creative tabs.
 * Registers the main creative tab and assigns all mod items to it.
 */
public class NWCreativeTabs {
    /**
     * Holders are resolved lazily, so this register must be attached to the mod event bus before
     * any tab holder is read.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "nuclearwarfare");

    /**
     * Main creative tab for the mod.
     * Contains all items and blocks, sorted logically by category:
     * weapons first, then crafting materials, then blocks.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> NUCLEAR_WARFARE_TAB =
            CREATIVE_MODE_TABS.register("nuclear_warfare_tab", () -> CreativeModeTab.builder()
                    .title(Component.literal("Nuclear Warfare"))
                    .withTabsBefore(CreativeModeTabs.SEARCH) // Position after the search tab
                    .icon(() -> new ItemStack(NWItems.NUCLEAR_BOMB.get())) // Tab icon
                    .displayItems((parameters, output) -> {
                        // ====== WEAPONS SECTION (prominently placed first) ======
                        output.accept(NWItems.NUCLEAR_BOMB.get());
                        // Each accept call appends in order, so the sequence here is the order
                        // shown in the tab; moving a line moves the item.
                        output.accept(NWItems.ATOMIC_BOMB.get());
                        output.accept(NWItems.BOMB_CASING.get());
                        output.accept(NWItems.BIND_TOOL.get());

                        // ====== CRAFTING ITEMS SECTION ======
                        // Raw materials
                        output.accept(NWItems.URANIUM_INGOT.get());
                        // All entries are read through get(), so this lambda must only run after
                        // item and block registration has completed.
                        output.accept(NWItems.PLUTONIUM_INGOT.get());
                        output.accept(NWItems.ENRICHED_URANIUM.get());
                        output.accept(NWItems.RADIOACTIVE_DUST.get());
                        output.accept(NWItems.RADIATION_HAZARD.get());

                        // ====== BLOCKS SECTION ======
                        // Ore blocks
                        output.accept(NWBlocks.URANIUM_ORE.get());
                        output.accept(NWBlocks.DEEPSLATE_URANIUM_ORE.get());
                        output.accept(NWBlocks.PLUTONIUM_ORE.get());
                        output.accept(NWBlocks.DEEPSLATE_PLUTONIUM_ORE.get());

                        // Storage blocks
                        output.accept(NWBlocks.URANIUM_BLOCK.get());
                        output.accept(NWBlocks.PLUTONIUM_BLOCK.get());
                        output.accept(NWBlocks.RADIOACTIVE_BLOCK.get());

                        // Functional blocks
                        output.accept(NWBlocks.REACTOR_CASING.get());
                        output.accept(NWBlocks.LEAD_BLOCK.get());

                        // Missile system blocks
                        output.accept(NWBlocks.TERMINAL.get());
                        output.accept(NWBlocks.ICBM_BASE.get());
                        output.accept(NWBlocks.ICBM_MID.get());
                        output.accept(NWBlocks.ICBM_TOP.get());
                    })
                    .build());
}
