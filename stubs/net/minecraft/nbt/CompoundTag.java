// Stand-in for Minecraft's CompoundTag.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag {
  private final HashMap<String, Object> values = new HashMap<>();

  public void putInt(String key, int value) { values.put(key, value); }
  public void putLong(String key, long value) { values.put(key, value); }
  /**
   * A stored long reads as 0 here; Minecraft converts any numeric tag.
   */
  public int getInt(String key) { return values.get(key) instanceof Integer value ? value : 0; }
  public long getLong(String key) { return values.get(key) instanceof Long value ? value : 0L; }
  public boolean contains(String key) { return values.containsKey(key); }

  public CompoundTag copy() {
    CompoundTag copy = new CompoundTag();
    copy.values.putAll(values);
    return copy;
  }
}
