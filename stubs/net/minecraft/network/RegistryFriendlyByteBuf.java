// Stand-in for Minecraft's RegistryFriendlyByteBuf.
package net.minecraft.network;

import io.netty.buffer.*;
import net.minecraft.core.BlockPos;

public class RegistryFriendlyByteBuf extends WrappedByteBuf {
  /**
   * Holds no registry access, unlike Minecraft's, whose constructor takes one.
   */
  public RegistryFriendlyByteBuf() { super(Unpooled.buffer()); }

  public BlockPos readBlockPos() { return BlockPos.STREAM_CODEC.decode(this); }

  public RegistryFriendlyByteBuf writeBlockPos(BlockPos pos) {
    BlockPos.STREAM_CODEC.encode(this, pos);
    return this;
  }
}
