// Stand-in for Minecraft's Registries.
package net.minecraft.core.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public final class Registries {
  /**
   * Unlike Minecraft's registry keys, each key here carries its own entries map.
   */
  public record Key(String name, Map<ResourceLocation, Object> entries) {
    Key(String name) { this(name, new LinkedHashMap<>()); }
  }

  public static final Key BLOCK = new Key("block"), ITEM = new Key("item"),
      BLOCK_ENTITY_TYPE = new Key("block_entity_type"), ENTITY_TYPE = new Key("entity_type"),
      MOB_EFFECT = new Key("mob_effect"), MENU = new Key("menu"), CREATIVE_MODE_TAB = new Key("creative_mode_tab");
}
