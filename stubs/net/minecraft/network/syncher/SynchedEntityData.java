// Stand-in for Minecraft's SynchedEntityData: one process, so nothing to sync.
package net.minecraft.network.syncher;

public class SynchedEntityData {
  public static <T> EntityDataAccessor<T> defineId(Class<?> owner, EntityDataSerializers.Serializer<T> serializer) {
    return new EntityDataAccessor<>();
  }

  /**
   * The value is dropped, unlike Minecraft, which stores it for later reads.
   */
  public <T> void set(EntityDataAccessor<T> key, T value) {}

  public static class Builder extends SynchedEntityData {
    public <T> Builder define(EntityDataAccessor<T> key, T value) { return this; }
  }
}
