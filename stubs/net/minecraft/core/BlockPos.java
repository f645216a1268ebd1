// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

import io.netty.buffer.ByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.phys.Vec3;

public record BlockPos(int getX, int getY, int getZ) {
  public static final StreamCodec<ByteBuf, BlockPos> STREAM_CODEC =
      StreamCodec.of((buf, pos) -> buf.writeLong(pos.asLong()), buf -> of(buf.readLong()));

  public long asLong() {
    return ((long) getX & 0x3FFFFFF) << 38 | ((long) getZ & 0x3FFFFFF) << 12 | (getY & 0xFFF);
  }

  public static BlockPos of(long packed) {
    return new BlockPos((int) (packed >> 38), (int) (packed << 52 >> 52), (int) (packed << 26 >> 38));
  }

  public BlockPos above() { return above(1); }
  public BlockPos above(int n) { return new BlockPos(getX, getY + n, getZ); }
  public Vec3 getCenter() { return new Vec3(getX + 0.5, getY + 0.5, getZ + 0.5); }
}
