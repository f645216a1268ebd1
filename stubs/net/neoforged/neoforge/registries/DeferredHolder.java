// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
  private final ResourceLocation id;
  /**
   * This is set by DeferredRegister here, whereas NeoForge looks it up in the registry.
   */
  R value;

  protected DeferredHolder(ResourceLocation id) { this.id = id; }

  @Override
  @SuppressWarnings("unchecked")
  public T get() {
    if (value == null) throw new IllegalStateException("Not registered yet: " + id);
    return (T) value;
  }

  @Override public R value() { return get(); }
  public ResourceLocation getId() { return id; }
}
