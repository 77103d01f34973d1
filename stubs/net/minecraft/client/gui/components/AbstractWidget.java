// Stand-in for Minecraft's widget base: bounds, message, hover, and a click that lands on the
// widget under it while it is visible and active.
package net.minecraft.client.gui.components;

import lombok.Getter;
import lombok.Setter;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

@Getter
public abstract class AbstractWidget {

    public boolean visible = true;
    public boolean active = true;
    protected int width;
    protected int height;
    protected boolean isHovered;
    private int x;
    @Setter
    private int y;
    @Setter
    private Component message;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public final void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        if (visible) {
            isHovered = isMouseOver(mouseX, mouseY);
            renderWidget(graphics, mouseX, mouseY, partialTick);
        }
    }

    protected abstract void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick);

    protected abstract void updateWidgetNarration(NarrationElementOutput output);

    public void onClick(MouseButtonEvent event, boolean doubleClick) {
    }

    public boolean isMouseOver(double mouseX, double mouseY) {
        return active && visible && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    /**
     * Any mouse button clicks here and no sound plays, unlike the real widget, which by default
     * takes only the left button and plays its click sound.
     */
    public boolean mouseClicked(MouseButtonEvent event, boolean doubleClick) {
        if (!isMouseOver(event.x(), event.y())) {
            return false;
        }

        onClick(event, doubleClick);
        return true;
    }
}
