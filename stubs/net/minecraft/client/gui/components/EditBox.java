// Stand-in for Minecraft's EditBox.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class EditBox {
  private String value = "";

  public EditBox(Object font, int x, int y, int width, int height, Component message) {}

  public String getValue() { return value; }
  /**
   * Unlike Minecraft's, applies no filter or 32-character cap.
   */
  public void setValue(String value) { this.value = value; }
}
