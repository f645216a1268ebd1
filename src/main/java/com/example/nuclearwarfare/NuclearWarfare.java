/*
 * Mod entry point. The loader builds it with the mod event bus, and the constructor hands that bus
 * to each of the seven deferred registers. That way the mod's blocks, items, block entity types,
 * entity types, effects, menus and creative tabs are added when the bus fires its registry events.
 */
package com.example.nuclearwarfare;

import com.example.nuclearwarfare.block.NWBlocks;
import com.example.nuclearwarfare.blockentity.NWBlockEntities;
import com.example.nuclearwarfare.creativetab.NWCreativeTabs;
import com.example.nuclearwarfare.effect.NWEffects;
import com.example.nuclearwarfare.entity.NWEntities;
import com.example.nuclearwarfare.item.NWItems;
import com.example.nuclearwarfare.menu.NWMenus;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("nuclearwarfare")
public class NuclearWarfare {
    public NuclearWarfare(IEventBus modEventBus) {
        NWBlocks.BLOCKS.register(modEventBus);
        NWItems.ITEMS.register(modEventBus);
        NWBlockEntities.BLOCK_ENTITIES.register(modEventBus);
        NWEntities.ENTITY_TYPES.register(modEventBus);
        NWEffects.EFFECTS.register(modEventBus);
        NWMenus.MENUS.register(modEventBus);
        NWCreativeTabs.CREATIVE_MODE_TABS.register(modEventBus);
    }
}
