// Stand-in for Minecraft's Button.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import net.minecraft.network.chat.Component;

public class Button {
  private final Consumer<Button> onPress;

  private Button(Consumer<Button> onPress) { this.onPress = onPress; }

  public static Builder builder(Component message, Consumer<Button> onPress) { return new Builder(onPress); }
  public void onPress() { onPress.accept(this); }

  public record Builder(Consumer<Button> onPress) {
    /**
     * Ignores its arguments in this stub; Minecraft sets the button's position and size.
     */
    public Builder bounds(int x, int y, int width, int height) { return this; }
    public Button build() { return new Button(onPress); }
  }
}
