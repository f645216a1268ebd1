/*
 * The client screen for the terminal menu, with three coordinate boxes and two buttons. init fills
 * the boxes from the target the menu holds. Set target parses the boxes and sends a
 * SetTargetPayload, and Launch sends a LaunchPayload. Each payload carries the terminal position
 * from the menu so the server can find the block entity. The screen changes no state itself; it
 * only sends payloads.
 */
package com.example.nuclearwarfare.client;

import com.example.nuclearwarfare.menu.TerminalMenu;
import com.example.nuclearwarfare.network.LaunchPayload;
import com.example.nuclearwarfare.network.SetTargetPayload;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.neoforged.neoforge.network.PacketDistributor;

public class TerminalScreen extends AbstractContainerScreen<TerminalMenu> {
    private EditBox xBox;
    private EditBox yBox;
    private EditBox zBox;

    public TerminalScreen(TerminalMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
    }

    @Override
    protected void init() {
        // This must run first because it sets leftPos and topPos, which place every widget below.
        super.init();
        xBox = addCoordinateBox(0, "X", menu.getTargetX());
        yBox = addCoordinateBox(1, "Y", menu.getTargetY());
        zBox = addCoordinateBox(2, "Z", menu.getTargetZ());
        // Widgets are added in this order: X, Y and Z boxes, then Set target, then Launch. The
        // tests pick them by that index.
        addRenderableWidget(Button.builder(Component.literal("Set target"), button -> sendTarget())
                .bounds(leftPos + 8, topPos + 44, 76, 20).build());
        // Launch sends no coordinates, so the terminal fires at the target last set, not at
        // whatever the boxes show now.
        addRenderableWidget(Button.builder(Component.literal("Launch"),
                        button -> PacketDistributor.sendToServer(new LaunchPayload(menu.getTerminalPos())))
                .bounds(leftPos + 92, topPos + 44, 76, 20).build());
    }

    private EditBox addCoordinateBox(int column, String name, int value) {
        // Boxes are 50 wide and 54 apart: column 0 starts at leftPos + 8, column 1 at + 62 and
        // column 2 at + 116.
        EditBox box = new EditBox(font, leftPos + 8 + column * 54, topPos + 20, 50, 16, Component.literal(name));
        box.setValue(String.valueOf(value));
        return addRenderableWidget(box);
    }

    /**
     * All three boxes are parsed before the payload is built, so one bad value, such as 1.5 in X,
     * stops the whole send and the stored target stays as it was.
     */
    private void sendTarget() {
        try {
            PacketDistributor.sendToServer(new SetTargetPayload(menu.getTerminalPos(),
                    Integer.parseInt(xBox.getValue()),
                    Integer.parseInt(yBox.getValue()),
                    Integer.parseInt(zBox.getValue())));
        } catch (NumberFormatException e) {
            // An empty box or one that is not a whole number sends nothing.
        }
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        // Fills the whole panel with an opaque dark grey; FF in the top byte is full alpha.
        graphics.fill(leftPos, topPos, leftPos + imageWidth, topPos + imageHeight, 0xFF3C3C3C);
    }
}
