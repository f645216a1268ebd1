// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class Block implements ItemLike {
  private final BlockState defaultState = new BlockState(this);

  public Block(Properties properties) {}

  public BlockState defaultBlockState() { return defaultState; }
  /**
   * Gives null for a block with no item, unlike Minecraft, which returns air.
   */
  @Override public Item asItem() { return Item.BY_BLOCK.get(this); }

  protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player, BlockHitResult hit) {
    return InteractionResult.PASS;
  }

  /** The host's right-click with an empty hand on the block at pos. */
  public static InteractionResult use(Level level, BlockPos pos, Player player) {
    BlockState state = level.getBlockState(pos);
    return state.getBlock().useWithoutItem(state, level, pos, player, new BlockHitResult());
  }

  public static class Properties {
    public static Properties of() { return new Properties(); }
  }
}
