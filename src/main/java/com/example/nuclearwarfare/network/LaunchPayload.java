/*
 * Carries only the terminal's block position from client to server, marked on the wire by the
 * nuclearwarfare:launch_icbm type; the server handler does every check and the launch itself.
 */
package com.example.nuclearwarfare.network;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

/** C2S: request to launch from the terminal at the given position. */
public record LaunchPayload(BlockPos terminalPos) implements CustomPacketPayload {

    public static final Type<LaunchPayload> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("nuclearwarfare", "launch_icbm"));

    /**
     * Encodes and decodes just the block position, which is the payload's single field.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, LaunchPayload> STREAM_CODEC =
            StreamCodec.composite(
                    BlockPos.STREAM_CODEC, LaunchPayload::terminalPos,
                    LaunchPayload::new);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
