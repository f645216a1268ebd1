// Stand-in for Minecraft's EntityDataSerializers.
package net.minecraft.network.syncher;

public final class EntityDataSerializers {
  public static final class Serializer<T> {}

  public static final Serializer<Integer> INT = new Serializer<>();
}
