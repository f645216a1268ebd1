// Stand-in for Minecraft's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public record BlockState(Block getBlock) {
  /**
   * Holds a null block, unlike Minecraft, whose air state holds the air block.
   */
  public static final BlockState AIR = new BlockState(null);

  public boolean is(Block block) { return getBlock == block; }
}
