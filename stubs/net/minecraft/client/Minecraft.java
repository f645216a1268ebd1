// Stand-in for Minecraft's client.
package net.minecraft.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
  private static final Minecraft INSTANCE = new Minecraft();

  public Screen screen;
  public Player player;

  public static Minecraft getInstance() {
    return INSTANCE;
  }
}
