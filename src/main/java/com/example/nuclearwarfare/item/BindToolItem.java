/*
 * Links a terminal block to an ICBM base in two clicks. Clicking a terminal stores its packed
 * position in the held stack's custom data. Clicking an ICBM base reads that position back and
 * calls setBoundIcbm on the terminal block entity found there. Feedback goes to the player's
 * action bar as translatable messages, and each message is skipped when there is no player.
 */
package com.example.nuclearwarfare.item;

import com.example.nuclearwarfare.block.NWBlocks;
import com.example.nuclearwarfare.blockentity.TerminalBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.context.UseOnContext;

public class BindToolItem extends Item {
    /**
     * Custom-data key for the terminal position, stored as the long from BlockPos.asLong and
     * decoded with BlockPos.of.
     */
    private static final String TAG_TERMINAL = "TerminalPos";

    public BindToolItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        // On the client it only reports success, so every stack and block entity change happens on
        // the server.
        if (context.getLevel().isClientSide) return InteractionResult.SUCCESS;

        ItemStack stack = context.getItemInHand();
        BlockPos pos = context.getClickedPos();

        // If we clicked a terminal, save its position
        if (context.getLevel().getBlockState(pos).is(NWBlocks.TERMINAL.get())) {
            // Use the modern data component system
            CustomData.update(DataComponents.CUSTOM_DATA, stack, tag -> tag.putLong(TAG_TERMINAL, pos.asLong()));

            if (context.getPlayer() != null) {
                context.getPlayer().displayClientMessage(Component.translatable("message.nuclearwarfare.bind_terminal"), true);
            }
            return InteractionResult.SUCCESS;
        }

        // If we clicked an ICBM base, try to bind it to the saved terminal
        if (context.getLevel().getBlockState(pos).is(NWBlocks.ICBM_BASE.get())) {
            CustomData data = stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY);
            // The tag is only read here, never modified, so the stack's stored data stays
            // unchanged.
            CompoundTag tag = data.getUnsafe();

            if (!tag.contains(TAG_TERMINAL)) {
                if (context.getPlayer() != null) {
                    context.getPlayer().displayClientMessage(Component.translatable("message.nuclearwarfare.no_terminal_selected"), true);
                }
                return InteractionResult.FAIL;
            }

            // A second terminal click overwrites this value, so a base always binds to the most
            // recently clicked terminal.
            BlockPos terminalPos = BlockPos.of(tag.getLong(TAG_TERMINAL));

            // If the saved position no longer holds a terminal block entity, this branch falls
            // through to PASS with no message, and the stale position stays in the stack.
            if (context.getLevel().getBlockEntity(terminalPos) instanceof TerminalBlockEntity terminal) {
                terminal.setBoundIcbm(pos);

                if (context.getPlayer() != null) {
                    context.getPlayer().displayClientMessage(Component.translatable("message.nuclearwarfare.bind_icbm"), true);
                }
                return InteractionResult.SUCCESS;
            }
        }

        // Clicks on any other block, or on a base whose saved terminal is gone, are not consumed.
        return InteractionResult.PASS;
    }
}
