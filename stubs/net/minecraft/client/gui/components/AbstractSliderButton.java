// Stand-in for Minecraft's slider: a value in [0, 1] set from where the click lands on the track.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

public abstract class AbstractSliderButton extends AbstractWidget {

    private static final int HANDLE_WIDTH = 8;

    protected double value;

    protected AbstractSliderButton(int x, int y, int width, int height, Component message, double value) {
        super(x, y, width, height, message);
        this.value = value;
    }

    protected abstract void updateMessage();

    protected abstract void applyValue();

    /**
     * Only a click sets the value here; the real slider also follows a drag and the arrow keys.
     */
    @Override
    public void onClick(MouseButtonEvent event, boolean doubleClick) {
        double old = value;
        value = Math.max(0, Math.min(1, (event.x() - (getX() + HANDLE_WIDTH / 2)) / (width - HANDLE_WIDTH)));

        if (value != old) {
            applyValue();
        }

        updateMessage();
    }

    @Override
    protected void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        var font = Minecraft.getInstance().font;
        var handleX = getX() + (int) (value * (width - HANDLE_WIDTH));
        graphics.fill(getX(), getY(), getX() + width, getY() + height, 0xFF000000);
        graphics.fill(handleX, getY(), handleX + HANDLE_WIDTH, getY() + height, 0xFFC0C0C0);
        graphics.drawString(font, getMessage(), getX() + (width - font.width(getMessage())) / 2,
                getY() + (height - font.lineHeight) / 2 + 1, 0xFFFFFFFF, true);
    }

    /**
     * Narrates nothing; the real slider narrates its message.
     */
    @Override
    protected void updateWidgetNarration(NarrationElementOutput output) {
    }
}
