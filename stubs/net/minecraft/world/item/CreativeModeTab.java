// Stand-in for Minecraft's CreativeModeTab.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
  private Component title;
  private Supplier<ItemStack> icon;
  private BiConsumer<Object, Consumer<ItemLike>> displayItems;

  public static Builder builder() { return new Builder(); }
  public Component getDisplayName() { return title; }
  public ItemStack getIconItem() { return icon.get(); }

  public List<ItemStack> getDisplayItems() {
    List<ItemStack> items = new ArrayList<>();
    // Passes null for the display parameters, which Minecraft always supplies.
    displayItems.accept(null, item -> items.add(new ItemStack(item)));
    return items;
  }

  public static class Builder {
    private final CreativeModeTab tab = new CreativeModeTab();

    public Builder title(Component title) { tab.title = title; return this; }
    /**
     * Ignored here; Minecraft uses it to order tabs.
     */
    public Builder withTabsBefore(ResourceLocation... tabs) { return this; }
    public Builder icon(Supplier<ItemStack> icon) { tab.icon = icon; return this; }
    public Builder displayItems(BiConsumer<Object, Consumer<ItemLike>> displayItems) { tab.displayItems = displayItems; return this; }
    public CreativeModeTab build() { return tab; }
  }
}
