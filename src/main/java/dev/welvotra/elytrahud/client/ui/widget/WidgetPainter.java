/*
 * Small drawing helpers for the settings widgets: the client's font and a one-pixel rectangle
 * outline.
 */
package dev.welvotra.elytrahud.client.ui.widget;

import lombok.experimental.UtilityClass;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;

/** Drawing helpers shared by the widgets. */
@UtilityClass
public class WidgetPainter {

    public Font getFont() {
        return Minecraft.getInstance().font;
    }

    /** A one-pixel outline just inside the given edges. */
    public void drawBorder(GuiGraphics graphics, int left, int top, int right, int bottom, int color) {
        // Top and bottom rows span the full width and the sides skip the corners, e.g. edges 0, 0,
        // 10, 10 fill rows 0 and 9, then columns 0 and 9 over y 1 to 8.
        graphics.fill(left, top, right, top + 1, color);
        graphics.fill(left, bottom - 1, right, bottom, color);
        graphics.fill(left, top + 1, left + 1, bottom - 1, color);
        graphics.fill(right - 1, top + 1, right, bottom - 1, color);
    }
}
