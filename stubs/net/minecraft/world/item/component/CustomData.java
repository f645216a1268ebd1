// Stand-in for Minecraft's CustomData.
package net.minecraft.world.item.component;

import java.util.function.Consumer;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public record CustomData(CompoundTag getUnsafe) {
  public static final CustomData EMPTY = new CustomData(new CompoundTag());

  public static void update(DataComponents.Type<CustomData> type, ItemStack stack, Consumer<CompoundTag> updater) {
    CompoundTag copy = stack.getOrDefault(type, EMPTY).getUnsafe.copy();
    updater.accept(copy);
    stack.set(type, new CustomData(copy));
  }
}
