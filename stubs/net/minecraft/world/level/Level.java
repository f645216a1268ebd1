// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class Level {
  public boolean isClientSide;
  private final Map<BlockPos, BlockState> blocks = new HashMap<>();
  private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
  private final List<Entity> entities = new ArrayList<>();

  public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, BlockState.AIR); }
  public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }
  public boolean addFreshEntity(Entity entity) { return entities.add(entity); }

  public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
    removeBlock(pos, false);
    blocks.put(pos, state);
    if (state.getBlock() instanceof EntityBlock block) blockEntities.put(pos, block.newBlockEntity(pos, state));
    return true;
  }

  public boolean removeBlock(BlockPos pos, boolean isMoving) {
    blockEntities.remove(pos);
    return blocks.remove(pos) != null;
  }

  /**
   * Checks only the height range, unlike Minecraft, which also needs the chunk to be loaded.
   */
  public boolean isLoaded(BlockPos pos) { return pos.getY() >= -64 && pos.getY() < 320; }

  public List<Entity> getEntities(Entity except, AABB box) {
    return entities.stream().filter(e -> e != except && e.getBoundingBox().intersects(box)).toList();
  }

  /**
   * Only clears blocks whose centers lie within the radius; unlike Minecraft, it neither damages
   * nor pushes entities and drops nothing.
   */
  public void explode(Entity source, double x, double y, double z, float radius, ExplosionInteraction interaction) {
    for (BlockPos pos : List.copyOf(blocks.keySet())) {
      double dx = pos.getX() + 0.5 - x, dy = pos.getY() + 0.5 - y, dz = pos.getZ() + 0.5 - z;
      if (dx * dx + dy * dy + dz * dz <= radius * radius) removeBlock(pos, false);
    }
  }

  public void tick() {
    List.copyOf(entities).forEach(Entity::tick);
    entities.removeIf(Entity::isRemoved);
  }

  public enum ExplosionInteraction { BLOCK }
}
