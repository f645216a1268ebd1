// Stand-in for NeoForge's EntityRenderersEvent.
package net.neoforged.neoforge.client.event;

import java.util.*;
import java.util.function.Function;
import net.minecraft.world.entity.EntityType;

public class EntityRenderersEvent {
  public static final Map<EntityType<?>, Object> RENDERERS = new HashMap<>();

  public static class RegisterRenderers extends EntityRenderersEvent {
    public void registerEntityRenderer(EntityType<?> type, Function<Object, ?> provider) {
      // Calls the provider at once with a null context, which NeoForge supplies.
      RENDERERS.put(type, provider.apply(null));
    }
  }
}
