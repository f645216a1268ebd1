/*
 * Screen state for a terminal block that holds no item slots, exposing the terminal's target X, Y
 * and Z through six data slots that the server pushes to the client. The server builds the menu
 * from the block entity itself. The client builds it from the block position sent as extra data
 * and looks up its own copy of the block entity there. The stored position also decides when the
 * menu closes, and the target getters rebuild each coordinate from its two 16-bit halves.
 */
package com.example.nuclearwarfare.menu;

import com.example.nuclearwarfare.blockentity.TerminalBlockEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class TerminalMenu extends AbstractContainerMenu {

    private final TerminalBlockEntity terminal;
    private final BlockPos terminalPos;
    private final ContainerData data;

    /** Client-side constructor: receives block pos via extra data. */
    public TerminalMenu(int id, Inventory playerInv, RegistryFriendlyByteBuf buf) {
        this(id, playerInv, readPos(buf));
    }

    /**
     * The client may find no terminal at the position, leaving terminal null, so every data slot
     * reads 0 and writes are dropped.
     */
    private TerminalMenu(int id, Inventory playerInv, BlockPos pos) {
        this(id, playerInv, getTerminal(playerInv, pos), pos);
    }

    /** Server-side constructor. */
    public TerminalMenu(int id, Inventory playerInv, TerminalBlockEntity terminal) {
        this(id, playerInv, terminal, terminal.getBlockPos());
    }

    private TerminalMenu(int id, Inventory playerInv, @Nullable TerminalBlockEntity terminal, BlockPos pos) {
        super(NWMenus.TERMINAL.get(), id);
        this.terminalPos = pos;
        this.terminal = terminal;
        // The server reads this to detect changes, and the client's incoming slot updates arrive
        // through set. A slot syncs as a short, so index 0, 1 and 2 hold the low 16 bits of target
        // X, Y and Z, and index 3, 4 and 5 their high 16 bits.
        this.data = new ContainerData() {
            @Override
            public int get(int index) {
                if (TerminalMenu.this.terminal == null) return 0;
                // Index 0 and 3 both map to X, 1 and 4 to Y, 2 and 5 to Z; only the half returned
                // differs.
                int value = switch (index % 3) {
                    case 0 -> TerminalMenu.this.terminal.getTargetX();
                    case 1 -> TerminalMenu.this.terminal.getTargetY();
                    case 2 -> TerminalMenu.this.terminal.getTargetZ();
                    default -> 0;
                };
                // Example: X = -5 is 0xFFFFFFFB, so slot 0 holds 0xFFFB and slot 3 holds -5 >> 16
                // = -1, because the arithmetic shift keeps the sign.
                return index < 3 ? value & 0xFFFF : value >> 16;
            }

            @Override
            public void set(int index, int value) {
                if (TerminalMenu.this.terminal == null) return;
                // Rebuilds the coordinate from both of its slots first, so that replacing one half
                // leaves the other intact.
                int old = get(index % 3) | get(index % 3 + 3) << 16;
                // Example: with X = 0x00001170, writing 2 into slot 3 gives 0x1170 | 2 << 16 =
                // 0x00021170.
                value = index < 3 ? old & 0xFFFF0000 | value & 0xFFFF : old & 0xFFFF | value << 16;
                switch (index % 3) {
                    case 0 -> TerminalMenu.this.terminal.setTarget(value,
                            TerminalMenu.this.terminal.getTargetY(),
                            TerminalMenu.this.terminal.getTargetZ());
                    case 1 -> TerminalMenu.this.terminal.setTarget(
                            TerminalMenu.this.terminal.getTargetX(), value,
                            TerminalMenu.this.terminal.getTargetZ());
                    case 2 -> TerminalMenu.this.terminal.setTarget(
                            TerminalMenu.this.terminal.getTargetX(),
                            TerminalMenu.this.terminal.getTargetY(), value);
                }
            }

            @Override
            public int getCount() {
                // Three coordinates with two halves each.
                return 6;
            }
        };
        addDataSlots(data);
    }

    private static TerminalBlockEntity getTerminal(Inventory playerInv, BlockPos pos) {
        Level level = playerInv.player.level();
        // Yields null rather than failing when the position holds no terminal block entity.
        return level.getBlockEntity(pos) instanceof TerminalBlockEntity te ? te : null;
    }

    private static BlockPos readPos(RegistryFriendlyByteBuf buf) {
        return buf.readBlockPos();
    }

    @Override
    public boolean stillValid(Player player) {
        // 64 is 8 squared, so the menu stops being valid once the player is more than 8 blocks
        // from the terminal's centre.
        return player.distanceToSqr(terminalPos.getCenter()) <= 64;
    }

    public BlockPos getTerminalPos() {
        return terminalPos;
    }

    public int getTargetX() {
        // The low half is already masked to 16 bits, so OR-ing it with the shifted high half gives
        // back the full int; X = 70000 reads as 0x1170 | 1 << 16 = 70000.
        return data.get(0) | data.get(3) << 16;
    }

    public int getTargetY() {
        return data.get(1) | data.get(4) << 16;
    }

    public int getTargetZ() {
        return data.get(2) | data.get(5) << 16;
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        // The menu adds no slots, so a shift-click has nothing to move and returns the empty
        // stack.
        return ItemStack.EMPTY;
    }
}
