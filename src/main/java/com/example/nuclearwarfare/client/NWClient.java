/*
 * Client-only handlers on the mod event bus. One binds the terminal menu type to TerminalScreen,
 * so opening that menu on the client shows the screen. The other gives the nuclear explosion
 * entity a renderer.
 */
package com.example.nuclearwarfare.client;

import com.example.nuclearwarfare.entity.NWEntities;
import com.example.nuclearwarfare.menu.NWMenus;

import net.minecraft.client.renderer.entity.NoopRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(modid = "nuclearwarfare", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class NWClient {

    /**
     * It has only static handlers, so no instance is made.
     */
    private NWClient() {}

    @SubscribeEvent
    public static void registerScreens(RegisterMenuScreensEvent event) {
        event.register(NWMenus.TERMINAL.get(), TerminalScreen::new);
    }

    /**
     * The client needs a renderer for every entity it tracks.
     */
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // NoopRenderer draws nothing, so the explosion is tracked on the client but invisible.
        event.registerEntityRenderer(NWEntities.NUCLEAR_EXPLOSION.get(), NoopRenderer::new);
    }
}
