/*
 * Paints an on/off chip whose state is read from the supplier on every frame. A click only runs
 * the callback, so the chip changes look once the caller's supplier returns the new value. Layers
 * go in order: fill, gloss when on, hover tint, then border and centered label on top.
 */
package dev.welvotra.elytrahud.client.ui.widget;

import static dev.welvotra.elytrahud.client.ui.WidgetColorConstants.*;

import java.util.function.BooleanSupplier;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

/**
 * An on/off chip with its label centered: filled and bordered in the "on" colors when on,
 * dimmed when off. Clicking it runs the toggle callback.
 */
public final class ToggleChipWidget extends AbstractWidget {

    private final BooleanSupplier value;
    private final Runnable onToggle;

    public ToggleChipWidget(int x, int y, int width, int height, Component label, BooleanSupplier value, Runnable onToggle) {
        super(x, y, width, height, label);

        this.value = value;
        this.onToggle = onToggle;
    }

    @Override
    protected void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        var left = getX();
        var top = getY();
        var right = left + getWidth();
        var bottom = top + getHeight();
        var on = value.getAsBoolean();

        // The off fill is translucent and lets the background show through; the on fill is opaque.
        graphics.fill(left, top, right, bottom, on ? ON_FILL : OFF_FILL);

        if (on) {
            graphics.fill(left, top, right, top + 1, GLOSS);
        }

        // The hover tint comes after the fill and gloss, lightening both, and before the border so
        // the outline keeps its own color.
        if (isHovered) {
            graphics.fill(left, top, right, bottom, HOVER);
        }

        WidgetPainter.drawBorder(graphics, left, top, right, bottom, on ? ON_BORDER : OFF_BORDER);
        drawLabel(graphics, on);
    }

    @Override
    public void onClick(MouseButtonEvent event, boolean doubleClick) {
        onToggle.run();
    }

    @Override
    protected void updateWidgetNarration(NarrationElementOutput output) {

    }

    private void drawLabel(GuiGraphics graphics, boolean on) {
        var font = WidgetPainter.getFont();
        var label = getMessage();
        // Centered across the full chip width: width 60 with text 24 wide puts the label 18 pixels
        // in. Vertical centering adds one pixel down, as the other widgets do.
        var labelX = getX() + (getWidth() - font.width(label)) / 2;
        var labelY = getY() + (getHeight() - font.lineHeight) / 2 + 1;
        var color = on ? TEXT_SELECTED : TEXT_DIM;

        graphics.drawString(font, label, labelX, labelY, color, true);
    }
}
