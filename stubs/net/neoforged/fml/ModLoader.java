// Stand-in for NeoForge's mod loading: the launcher.
package net.neoforged.fml;

import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.*;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

public final class ModLoader {
  private static final List<Registries.Key> ORDER = List.of(Registries.BLOCK, Registries.ITEM, Registries.BLOCK_ENTITY_TYPE,
      Registries.ENTITY_TYPE, Registries.MOB_EFFECT, Registries.MENU, Registries.CREATIVE_MODE_TAB);
  public static void load() throws Exception {
    ClassLoader loader = ModLoader.class.getClassLoader();
    var toml = loader.getResource("META-INF/neoforge.mods.toml");
    Matcher modId = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(toml.openStream().readAllBytes()));
    modId.find();
    Path root = Path.of(toml.toURI()).getParent().getParent();
    List<Class<?>> classes = new ArrayList<>();
    try (Stream<Path> files = Files.walk(root)) {
      for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
        String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
        classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
      }
    }
    IEventBus bus = new IEventBus();
    for (Class<?> c : classes) {
      Mod mod = c.getAnnotation(Mod.class);
      // Mod constructors get only the bus, unlike NeoForge, which can also pass the mod container
      // and dist.
      if (mod != null && mod.value().equals(modId.group(1))) c.getConstructor(IEventBus.class).newInstance(bus);
    }
    for (Class<?> c : classes) {
      EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
      // Only MOD-bus subscribers are registered, and their Dist values are not checked.
      if (subscriber != null && subscriber.modid().equals(modId.group(1)) && subscriber.bus() == EventBusSubscriber.Bus.MOD) bus.register(c);
    }
    // Posts the registry keys themselves as events in this fixed order, unlike NeoForge, which
    // fires a RegisterEvent for each registry.
    ORDER.forEach(bus::post);
    bus.post(new RegisterPayloadHandlersEvent());
    bus.post(new RegisterMenuScreensEvent());
    bus.post(new EntityRenderersEvent.RegisterRenderers());
  }

  public static void main(String[] args) throws Exception {
    load();
    ORDER.forEach(registry -> System.out.println(registry.name() + ": " + join(registry.entries().keySet().stream())));
    System.out.println("payloads: " + join(RegisterPayloadHandlersEvent.PAYLOADS.keySet().stream().map(type -> type.id())));
    Registries.CREATIVE_MODE_TAB.entries().values().forEach(value -> {
      CreativeModeTab tab = (CreativeModeTab) value;
      System.out.println("tab \"" + tab.getDisplayName().text() + "\", icon " + itemId(tab.getIconItem()) + ": "
          + join(tab.getDisplayItems().stream().map(ModLoader::itemId)));
    });
  }

  private static String join(Stream<?> values) {
    return values.map(String::valueOf).collect(Collectors.joining(", "));
  }

  private static Object itemId(ItemStack stack) {
    return Registries.ITEM.entries().entrySet().stream().filter(e -> e.getValue() == stack.getItem()).findFirst().orElseThrow().getKey();
  }
}
