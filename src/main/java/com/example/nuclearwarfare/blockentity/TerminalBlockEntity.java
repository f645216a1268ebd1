/*
 * Holds one terminal's launch target and the position of the ICBM base bound to it, and saves both
 * with the block. It also acts as the menu provider that TerminalBlock opens. The setters mark the
 * entity changed so the new values are saved. On the server, launch checks the three-block stack
 * at the bound position, removes it and spawns a NuclearExplosion at the stored target.
 */
package com.example.nuclearwarfare.blockentity;

import com.example.nuclearwarfare.block.NWBlocks;
import com.example.nuclearwarfare.entity.NuclearExplosion;
import com.example.nuclearwarfare.menu.TerminalMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class TerminalBlockEntity extends BlockEntity implements MenuProvider {
    /**
     * The key under which the bound base is saved as a packed long; whether it is present on load
     * tells a bound terminal from an unbound one.
     */
    private static final String TAG_BOUND_ICBM = "BoundIcbm";

    /**
     * The target stays 0, 0, 0 until setTarget is called or saved data is loaded.
     */
    private int targetX;
    private int targetY;
    private int targetZ;

    /**
     * Null until a base is bound; while it is null, launch refuses and shows no_icbm.
     */
    @Nullable
    private BlockPos boundIcbm;

    public TerminalBlockEntity(BlockPos pos, BlockState state) {
        super(NWBlockEntities.TERMINAL.get(), pos, state);
    }

    public int getTargetX() {
        return targetX;
    }

    public int getTargetY() {
        return targetY;
    }

    public int getTargetZ() {
        return targetZ;
    }

    public void setTarget(int x, int y, int z) {
        targetX = x;
        targetY = y;
        targetZ = z;
        // Marks the entity dirty so the new target is written on the next save.
        setChanged();
    }

    public void setBoundIcbm(BlockPos pos) {
        boundIcbm = pos;
        setChanged();
    }

    /**
     * Launches only when the bound base has an ICBM mid above it and an ICBM top above that; the
     * three blocks are removed and the explosion appears at the stored target.
     */
    public void launch(ServerLevel level, ServerPlayer player) {
        if (boundIcbm == null
                || !level.getBlockState(boundIcbm).is(NWBlocks.ICBM_BASE.get())
                || !level.getBlockState(boundIcbm.above()).is(NWBlocks.ICBM_MID.get())
                || !level.getBlockState(boundIcbm.above(2)).is(NWBlocks.ICBM_TOP.get())) {
            // The true flag shows the message on the action bar rather than in chat.
            player.displayClientMessage(Component.translatable("message.nuclearwarfare.no_icbm"), true);
            return;
        }
        // Removes the top, then the middle, then the base. The false argument is the isMoving
        // flag.
        level.removeBlock(boundIcbm.above(2), false);
        level.removeBlock(boundIcbm.above(), false);
        level.removeBlock(boundIcbm, false);
        // The explosion goes to the stored target, not to the missile: a target of 300, 70, -40
        // spawns it there wherever the base stands.
        level.addFreshEntity(new NuclearExplosion(level, player, targetX, targetY, targetZ));
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        // These key names must match the ones read in loadAdditional.
        tag.putInt("TargetX", targetX);
        tag.putInt("TargetY", targetY);
        tag.putInt("TargetZ", targetZ);
        // Skipped when unbound, so no key is written and loadAdditional restores null.
        if (boundIcbm != null) {
            // asLong packs x, y and z into one long, and BlockPos.of unpacks it on load.
            tag.putLong(TAG_BOUND_ICBM, boundIcbm.asLong());
        }
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // A missing key reads as 0, so data with no target loads as 0, 0, 0.
        targetX = tag.getInt("TargetX");
        targetY = tag.getInt("TargetY");
        targetZ = tag.getInt("TargetZ");
        boundIcbm = tag.contains(TAG_BOUND_ICBM) ? BlockPos.of(tag.getLong(TAG_BOUND_ICBM)) : null;
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("block.nuclearwarfare.terminal");
    }

    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
        // Called when TerminalBlock opens the menu on the server. This side gets the entity
        // directly instead of reading a position from a buffer.
        return new TerminalMenu(containerId, inventory, this);
    }
}
