// Stand-in for NeoForge's RegisterPayloadHandlersEvent.
package net.neoforged.neoforge.network.event;

import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;

public class RegisterPayloadHandlersEvent {
  public static final Map<CustomPacketPayload.Type<?>, Registration<?>> PAYLOADS = new LinkedHashMap<>();

  public record Registration<T>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec, BiConsumer<T, Context> handler) {}

  public record Context(Player player) {
    /**
     * Runs the work at once, unlike NeoForge, which queues it for the main thread.
     */
    public void enqueueWork(Runnable work) { work.run(); }
  }

  public RegisterPayloadHandlersEvent registrar(String version) { return this; }

  public <T extends CustomPacketPayload> void playToServer(CustomPacketPayload.Type<T> type,
      StreamCodec<? super RegistryFriendlyByteBuf, T> codec, BiConsumer<T, Context> handler) {
    PAYLOADS.put(type, new Registration<>(codec, handler));
  }
}
