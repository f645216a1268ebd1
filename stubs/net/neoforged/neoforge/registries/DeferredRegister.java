// Stand-in for NeoForge's DeferredRegister.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
  private final Registries.Key registry;
  private final String namespace;
  private final Map<DeferredHolder<T, ?>, Supplier<? extends T>> entries = new LinkedHashMap<>();

  private DeferredRegister(Registries.Key registry, String namespace) {
    this.registry = registry;
    this.namespace = namespace;
  }

  public static <T> DeferredRegister<T> create(Registries.Key registry, String namespace) { return new DeferredRegister<>(registry, namespace); }
  public static Items createItems(String namespace) { return new Items(namespace); }
  public static Blocks createBlocks(String namespace) { return new Blocks(namespace); }

  public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
    return add(new DeferredHolder<>(id(name)), supplier);
  }

  ResourceLocation id(String name) { return ResourceLocation.fromNamespaceAndPath(namespace, name); }

  <H extends DeferredHolder<T, ?>> H add(H holder, Supplier<? extends T> supplier) {
    // There is no duplicate check here: NeoForge throws IllegalArgumentException for a repeated
    // name, while this map keeps both holders and the later one overwrites the registry entry.
    entries.put(holder, supplier);
    return holder;
  }

  public void register(IEventBus bus) {
    // This listens for a Registries.Key event rather than NeoForge's RegisterEvent.
    bus.addListener(Registries.Key.class, fired -> {
      if (fired == registry) entries.forEach((holder, supplier) -> registry.entries().put(holder.getId(), holder.value = supplier.get()));
    });
  }

  public static class Items extends DeferredRegister<Item> {
    private Items(String namespace) { super(Registries.ITEM, namespace); }

    @Override
    public <I extends Item> DeferredItem<I> register(String name, Supplier<? extends I> supplier) {
      return add(new DeferredItem<>(id(name)), supplier);
    }
  }

  public static class Blocks extends DeferredRegister<Block> {
    private Blocks(String namespace) { super(Registries.BLOCK, namespace); }

    @Override
    public <B extends Block> DeferredBlock<B> register(String name, Supplier<? extends B> supplier) {
      return add(new DeferredBlock<>(id(name)), supplier);
    }

    public DeferredBlock<Block> registerSimpleBlock(String name, Block.Properties properties) {
      return register(name, () -> new Block(properties));
    }
  }
}
