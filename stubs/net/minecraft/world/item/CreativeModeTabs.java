// Stand-in for Minecraft's CreativeModeTabs.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public final class CreativeModeTabs {
  public static final ResourceLocation SEARCH = ResourceLocation.fromNamespaceAndPath("minecraft", "search");
}
