// Stand-in for NeoForge's PacketDistributor.
package net.neoforged.neoforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent.*;

public final class PacketDistributor {
  @SuppressWarnings("unchecked")
  public static void sendToServer(CustomPacketPayload payload) {
    var registration = (Registration<CustomPacketPayload>) RegisterPayloadHandlersEvent.PAYLOADS.get(payload.type());
    RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
    registration.codec().encode(buf, payload);
    // Runs the handler at once with the local player instead of sending a packet to the server.
    registration.handler().accept(registration.codec().decode(buf), new Context(Minecraft.getInstance().player));
  }
}
