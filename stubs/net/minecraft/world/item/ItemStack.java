// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.HashMap;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
  public static final ItemStack EMPTY = new ItemStack(null, 0);

  private final Item item;
  private int count;
  private final HashMap<DataComponents.Type<?>, Object> components = new HashMap<>();

  public ItemStack(ItemLike item) { this(item, 1); }

  public ItemStack(ItemLike item, int count) {
    this.item = item == null ? null : item.asItem();
    this.count = count;
  }

  /**
   * Gives null for EMPTY, unlike Minecraft, which returns air for an empty stack.
   */
  public Item getItem() { return item; }
  public int getCount() { return count; }
  public void shrink(int amount) { count -= amount; }
  public <T> void set(DataComponents.Type<? super T> type, T value) { components.put(type, value); }

  @SuppressWarnings("unchecked")
  public <T> T getOrDefault(DataComponents.Type<? extends T> type, T fallback) {
    return (T) components.getOrDefault(type, fallback);
  }
}
