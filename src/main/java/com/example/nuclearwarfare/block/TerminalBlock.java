/*
 * A block that owns a TerminalBlockEntity and opens that entity as a menu when clicked with an
 * empty hand. newBlockEntity creates the entity when the block is placed. useWithoutItem, on the
 * server side only, looks up that entity at the clicked position and asks the player to open it,
 * sending the position along for the client menu.
 */
package com.example.nuclearwarfare.block;

import com.example.nuclearwarfare.blockentity.TerminalBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class TerminalBlock extends Block implements EntityBlock {
    public TerminalBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new TerminalBlockEntity(pos, state);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hitResult) {
        // The menu opens on the server; the position is written first, as TerminalMenu reads it
        // first on the client.
        if (!level.isClientSide && level.getBlockEntity(pos) instanceof TerminalBlockEntity terminal) {
            player.openMenu(terminal, buf -> buf.writeBlockPos(pos));
        }
        // Success is returned on both sides, even when no TerminalBlockEntity is found, so the
        // click always counts as handled.
        return InteractionResult.SUCCESS;
    }
}
