/*
 * An item that, used on a block, spawns a NuclearExplosion at that block's coordinates and uses up
 * one from the stack. The player from the context is passed on, and that value can be null when no
 * player is involved.
 */
package com.example.nuclearwarfare.item;

import com.example.nuclearwarfare.entity.NuclearExplosion;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class NuclearBombItem extends Item {
    public NuclearBombItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        // As with BindToolItem, the client only answers success; the explosion is added on the server.
        Level level = context.getLevel();
        // The client only answers success; the work happens on the server.
        if (level.isClientSide) return InteractionResult.SUCCESS;

        BlockPos pos = context.getClickedPos();
        level.addFreshEntity(new NuclearExplosion(level, context.getPlayer(), pos.getX(), pos.getY(), pos.getZ()));
        // A stack of 2 is left with 1 after one use.
        context.getItemInHand().shrink(1);
        return InteractionResult.SUCCESS;
    }
}
