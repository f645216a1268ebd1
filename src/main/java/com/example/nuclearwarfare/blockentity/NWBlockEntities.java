/*
 * Registers the terminal's block entity type under the mod namespace, pairing the
 * TerminalBlockEntity constructor with the terminal block. Because its supplier calls
 * NWBlocks.TERMINAL.get(), the block must already be registered when this runs.
 */
package com.example.nuclearwarfare.blockentity;

import com.example.nuclearwarfare.block.NWBlocks;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NWBlockEntities {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "nuclearwarfare");

    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<TerminalBlockEntity>> TERMINAL =
            BLOCK_ENTITIES.register("terminal", () ->
                    BlockEntityType.Builder.of(TerminalBlockEntity::new, NWBlocks.TERMINAL.get()).build(null));
}
