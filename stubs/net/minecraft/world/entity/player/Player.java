// Stand-in for Minecraft's Player.
package net.minecraft.world.entity.player;

import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

public abstract class Player extends LivingEntity {
  public AbstractContainerMenu containerMenu;
  private final Inventory inventory = new Inventory(this);
  private Component lastMessage;
  private int menuId;

  protected Player(Level level) { super(EntityType.PLAYER, level); }

  public Component getLastMessage() { return lastMessage; }
  public void displayClientMessage(Component message, boolean overlay) { lastMessage = message; }

  /**
   * Also builds the client menu and screen in this same process and copies the data slots across,
   * where NeoForge sends the menu and extra data to the client over the network.
   */
  public void openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraData) {
    containerMenu = provider.createMenu(++menuId, inventory, this);
    RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
    extraData.accept(buf);
    Minecraft client = Minecraft.getInstance();
    client.player = this;
    AbstractContainerMenu clientMenu = containerMenu.getType().create(menuId, inventory, buf);
    containerMenu.sendDataTo(clientMenu);
    client.screen = RegisterMenuScreensEvent.createScreen(clientMenu, inventory, provider.getDisplayName());
    client.screen.init(427, 240);
  }
}
