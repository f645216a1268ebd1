// Stand-in for Minecraft's Screen.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.network.chat.Component;

public abstract class Screen {
  /**
   * Stays null in this stub; Minecraft assigns the client font on init.
   */
  protected Object font;
  protected int width, height;
  private final List<Object> children = new ArrayList<>();

  protected Screen(Component title) {}

  public void init(int width, int height) {
    this.width = width;
    this.height = height;
    children.clear();
    init();
  }

  protected void init() {}
  public List<Object> children() { return children; }

  protected <T> T addRenderableWidget(T widget) {
    children.add(widget);
    return widget;
  }
}
