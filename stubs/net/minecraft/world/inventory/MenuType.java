// Stand-in for Minecraft's MenuType.
package net.minecraft.world.inventory;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;

public record MenuType<T extends AbstractContainerMenu>(IMenuTypeExtension.Factory<T> factory) {
  public T create(int containerId, Inventory inventory, RegistryFriendlyByteBuf extraData) {
    return factory.create(containerId, inventory, extraData);
  }
}
