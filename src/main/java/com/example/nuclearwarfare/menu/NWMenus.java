/*
 * Registers the terminal menu type under the nuclearwarfare namespace; the deferred register has
 * to be attached to the mod event bus before TERMINAL can resolve.
 */
package com.example.nuclearwarfare.menu;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class NWMenus {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(Registries.MENU, "nuclearwarfare");

    /**
     * Built from the buffer-reading constructor, so opening this menu has to send the terminal's
     * block position as extra data.
     */
    public static final DeferredHolder<MenuType<?>, MenuType<TerminalMenu>> TERMINAL =
            MENUS.register("terminal", () -> IMenuTypeExtension.create(TerminalMenu::new));
}
