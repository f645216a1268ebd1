/*
 * Carries a terminal position and a target X, Y and Z from client to server under the
 * nuclearwarfare:set_target type; the server handler writes them into that terminal.
 */
package com.example.nuclearwarfare.network;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

/** C2S: sets the target coordinates of the terminal at the given position. */
public record SetTargetPayload(BlockPos terminalPos, int x, int y, int z) implements CustomPacketPayload {

    public static final Type<SetTargetPayload> TYPE =
            new Type<>(ResourceLocation.fromNamespaceAndPath("nuclearwarfare", "set_target"));

    /**
     * Fields are written and read in the order listed, position first and then x, y and z as full
     * 32-bit ints, and the constructor receives them in that same order, so changing one order
     * without the others would mix the values up.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, SetTargetPayload> STREAM_CODEC =
            StreamCodec.composite(
                    BlockPos.STREAM_CODEC, SetTargetPayload::terminalPos,
                    ByteBufCodecs.INT, SetTargetPayload::x,
                    ByteBufCodecs.INT, SetTargetPayload::y,
                    ByteBufCodecs.INT, SetTargetPayload::z,
                    SetTargetPayload::new);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
