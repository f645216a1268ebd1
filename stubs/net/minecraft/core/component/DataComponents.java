// Stand-in for Minecraft's DataComponents.
package net.minecraft.core.component;

import net.minecraft.world.item.component.CustomData;

public final class DataComponents {
  public static final class Type<T> {}

  public static final Type<CustomData> CUSTOM_DATA = new Type<>();
}
