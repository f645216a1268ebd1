// Stand-in for Minecraft's Item.
package net.minecraft.world.item;

import java.util.HashMap;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
  public static final HashMap<Block, Item> BY_BLOCK = new HashMap<>();

  public Item(Properties properties) {}

  public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }
  @Override public Item asItem() { return this; }

  public static class Properties {
    /**
     * The max stack size is ignored here, unlike Minecraft, which stores it.
     */
    public Properties stacksTo(int maxStackSize) { return this; }
  }
}
