/*
 * Registers the mod's two client-to-server payloads when the mod bus fires the payload
 * registration event. Each handler moves its work onto the server thread and checks that the
 * sender has a terminal menu open for the named position. It then looks up the terminal at that
 * position and either sets its target or launches it.
 */
package com.example.nuclearwarfare.network;

import com.example.nuclearwarfare.blockentity.TerminalBlockEntity;
import com.example.nuclearwarfare.menu.TerminalMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

@EventBusSubscriber(modid = "nuclearwarfare", bus = EventBusSubscriber.Bus.MOD)
public final class NWNetwork {

    private NWNetwork() {}

    /**
     * Guards both handlers: the open menu must be a terminal menu for exactly this position, the
     * player must be in reach as stillValid judges it, and the chunk must be loaded before the
     * block entity lookup runs.
     */
    private static boolean isUsingTerminal(ServerPlayer player, BlockPos pos) {
        return player.containerMenu instanceof TerminalMenu menu
                && menu.getTerminalPos().equals(pos)
                && menu.stillValid(player)
                && player.level().isLoaded(pos);
    }

    @SubscribeEvent
    public static void registerPayloads(RegisterPayloadHandlersEvent event) {
        var registrar = event.registrar("1");

        // --- SetTargetPayload: C2S only ---
        registrar.playToServer(
                SetTargetPayload.TYPE,
                SetTargetPayload.STREAM_CODEC,
                (payload, ctx) -> ctx.enqueueWork(() -> {
                    // enqueueWork runs this block on the main server thread, where the player's
                    // open menu and the level are read.
                    if (ctx.player() instanceof ServerPlayer player
                            && isUsingTerminal(player, payload.terminalPos())) {
                        var level = player.level();
                        if (level.getBlockEntity(payload.terminalPos()) instanceof TerminalBlockEntity terminal) {
                            // Coordinates arrive as full ints and are stored as sent; the menu's
                            // data slots then carry them back to the client in 16-bit halves.
                            terminal.setTarget(payload.x(), payload.y(), payload.z());
                        }
                    }
                }));

        // --- LaunchPayload: C2S only ---
        registrar.playToServer(
                LaunchPayload.TYPE,
                LaunchPayload.STREAM_CODEC,
                (payload, ctx) -> ctx.enqueueWork(() -> {
                    if (ctx.player() instanceof ServerPlayer player
                            && isUsingTerminal(player, payload.terminalPos())) {
                        var level = player.level();
                        // launch needs a ServerLevel, so that type is checked here along with the
                        // block entity type.
                        if (level.getBlockEntity(payload.terminalPos()) instanceof TerminalBlockEntity terminal
                                && level instanceof ServerLevel serverLevel) {
                            terminal.launch(serverLevel, player);
                        }
                    }
                }));
    }
}
