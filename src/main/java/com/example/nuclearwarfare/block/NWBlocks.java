/*
 * Declares all of the mod's blocks in one deferred register under the nuclearwarfare namespace; no
 * holder resolves until NuclearWarfare registers BLOCKS on the mod bus. Every block except the
 * terminal is a plain Block with default properties and no behaviour of its own. The terminal is a
 * TerminalBlock, which carries a block entity. The three ICBM parts matter only as a stack that
 * TerminalBlockEntity.launch checks.
 */
package com.example.nuclearwarfare.block;

import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NWBlocks {
    /**
     * Each name below becomes an id in this namespace, for example nuclearwarfare:uranium_ore.
     */
    public static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks("nuclearwarfare");

    public static final DeferredBlock<Block> URANIUM_ORE =
            BLOCKS.registerSimpleBlock("uranium_ore", Block.Properties.of());

    public static final DeferredBlock<Block> DEEPSLATE_URANIUM_ORE =
            BLOCKS.registerSimpleBlock("deepslate_uranium_ore", Block.Properties.of());

    public static final DeferredBlock<Block> PLUTONIUM_ORE =
            BLOCKS.registerSimpleBlock("plutonium_ore", Block.Properties.of());

    public static final DeferredBlock<Block> DEEPSLATE_PLUTONIUM_ORE =
            BLOCKS.registerSimpleBlock("deepslate_plutonium_ore", Block.Properties.of());

    public static final DeferredBlock<Block> URANIUM_BLOCK =
            BLOCKS.registerSimpleBlock("uranium_block", Block.Properties.of());

    public static final DeferredBlock<Block> PLUTONIUM_BLOCK =
            BLOCKS.registerSimpleBlock("plutonium_block", Block.Properties.of());

    public static final DeferredBlock<Block> RADIOACTIVE_BLOCK =
            BLOCKS.registerSimpleBlock("radioactive_block", Block.Properties.of());

    public static final DeferredBlock<Block> REACTOR_CASING =
            BLOCKS.registerSimpleBlock("reactor_casing", Block.Properties.of());

    public static final DeferredBlock<Block> LEAD_BLOCK =
            BLOCKS.registerSimpleBlock("lead_block", Block.Properties.of());

    /**
     * This uses register with a supplier rather than registerSimpleBlock because the block must be
     * a TerminalBlock, whose newBlockEntity creates a TerminalBlockEntity.
     * NWBlockEntities.TERMINAL calls get() on this holder, so it needs this block registered
     * first.
     */
    public static final DeferredBlock<TerminalBlock> TERMINAL =
            BLOCKS.register("terminal", () -> new TerminalBlock(Block.Properties.of()));

    /**
     * An ICBM is these three blocks stacked: base, mid above it, top above that.
     */
    public static final DeferredBlock<Block> ICBM_BASE =
            BLOCKS.registerSimpleBlock("icbm_base", Block.Properties.of());

    /**
     * The middle part; launch expects it exactly one block above the bound base.
     */
    public static final DeferredBlock<Block> ICBM_MID =
            BLOCKS.registerSimpleBlock("icbm_mid", Block.Properties.of());

    /**
     * The top part; launch expects it two blocks above the base and removes it first.
     */
    public static final DeferredBlock<Block> ICBM_TOP =
            BLOCKS.registerSimpleBlock("icbm_top", Block.Properties.of());
}
