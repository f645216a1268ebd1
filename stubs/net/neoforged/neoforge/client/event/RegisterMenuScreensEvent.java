// Stand-in for NeoForge's RegisterMenuScreensEvent.
package net.neoforged.neoforge.client.event;

import java.util.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

public class RegisterMenuScreensEvent {
  private static final Map<MenuType<?>, ScreenConstructor<?>> SCREENS = new HashMap<>();

  public interface ScreenConstructor<M extends AbstractContainerMenu> { Screen create(M menu, Inventory inventory, Component title); }

  public <M extends AbstractContainerMenu> void register(MenuType<? extends M> type, ScreenConstructor<M> constructor) {
    SCREENS.put(type, constructor);
  }

  @SuppressWarnings("unchecked")
  public static Screen createScreen(AbstractContainerMenu menu, Inventory inventory, Component title) {
    return ((ScreenConstructor<AbstractContainerMenu>) SCREENS.get(menu.getType())).create(menu, inventory, title);
  }
}
