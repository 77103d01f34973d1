/*
 * Renders an anchor picker from the supplier's current anchor every frame and reports clicks
 * through the consumer, never storing the anchor itself. Drawing goes in order: the frame, then
 * one marker per cell in row-major order, then the name label. Both drawing and click handling
 * take cell sizes and the anchor at each position from AnchorGridGeometry. The grid is sized from
 * the widget height and a fixed GRID_WIDTH rather than the widget width.
 */
package dev.welvotra.elytrahud.client.ui.widget;

import static dev.welvotra.elytrahud.client.ui.WidgetColorConstants.*;

import dev.welvotra.elytrahud.client.ui.AnchorGridGeometry;
import dev.welvotra.elytrahud.config.ElytraHudAnchor;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

/**
 * A miniature screen diagram for picking the HUD's anchor: six cells in two rows and three
 * columns, with the active one drawn as a filled accent marker and hovered ones lighting up.
 * Clicking a cell selects its anchor; the active anchor's name is drawn beside the diagram.
 *
 * <p>Cell geometry and hit-testing live in {@link AnchorGridGeometry}.
 */
public final class AnchorGridWidget extends AbstractWidget {

    /**
     * Read on every render, so an anchor changed elsewhere shows on the next frame without
     * notifying the widget.
     */
    private final Supplier<ElytraHudAnchor> currentAnchor;
    private final Consumer<ElytraHudAnchor> onSelect;

    public AnchorGridWidget(
            int x,
            int y,
            int width,
            int height,
            Supplier<ElytraHudAnchor> currentAnchor,
            Consumer<ElytraHudAnchor> onSelect
    ) {
        super(x, y, width, height, Component.translatable("elytrahud.caption.position"));

        this.currentAnchor = currentAnchor;
        this.onSelect = onSelect;
    }

    @Override
    protected void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        drawMiniScreen(graphics);

        var active = currentAnchor.get();

        for (var row = 0; row < AnchorGridGeometry.ROWS; row++) {
            for (var column = 0; column < ElytraHudAnchor.COLUMNS; column++) {
                drawCell(graphics, row, column, active, mouseX, mouseY);
            }
        }

        drawAnchorName(graphics, active);
    }

    @Override
    public void onClick(MouseButtonEvent event, boolean doubleClick) {
        // Hit-testing is given only the grid origin and height. A null result means no cell was
        // hit; it is ignored and no callback runs.
        var clicked = AnchorGridGeometry.findAndGetClickedAnchor(event.x(), event.y(), getX(), getY(), getHeight());

        if (clicked != null) {
            onSelect.accept(clicked);
        }
    }

    @Override
    protected void updateWidgetNarration(NarrationElementOutput output) {

    }

    /**
     * The frame is GRID_WIDTH wide, not the full widget width, which leaves the area to its right
     * free for the name label.
     */
    private void drawMiniScreen(GuiGraphics graphics) {
        var left = getX();
        var top = getY();
        var right = left + AnchorGridGeometry.GRID_WIDTH;
        var bottom = top + getHeight();

        graphics.fill(left, top, right, bottom, GRID_FRAME);
        graphics.fill(left + 1, top + 1, right - 1, bottom - 1, GRID_SURFACE);
    }

    private void drawCell(GuiGraphics graphics, int row, int column, ElytraHudAnchor active, int mouseX, int mouseY) {
        var cellWidth = AnchorGridGeometry.getCellWidth();
        var cellHeight = AnchorGridGeometry.getCellHeight(getHeight());
        var cellX = getX() + AnchorGridGeometry.INSET + column * cellWidth;
        var cellY = getY() + AnchorGridGeometry.INSET + row * cellHeight;
        var anchor = AnchorGridGeometry.getAnchorAt(row, column);

        // The active cell gets a glossy accent marker two pixels smaller than the cell on each
        // axis. It returns before the hover check, so hovering the active cell changes nothing.
        if (anchor == active) {
            drawMarker(graphics, cellX, cellY, cellWidth - 2, cellHeight - 2, cellWidth, cellHeight, ACCENT, true);
            return;
        }

        // Inactive markers are capped at 9 by 4 pixels and shrink in small cells. For example, a
        // 12 by 6 cell gets min(8, 9) = 8 by min(2, 4) = 2.
        var markerWidth = Math.min(cellWidth - 4, 9);
        var markerHeight = Math.min(cellHeight - 4, 4);
        var color = isCellHovered(cellX, cellY, cellWidth, cellHeight, mouseX, mouseY) ? GRID_MARKER_HOVERED : GRID_MARKER_IDLE;

        drawMarker(graphics, cellX, cellY, markerWidth, markerHeight, cellWidth, cellHeight, color, false);
    }

    private void drawMarker(
            GuiGraphics graphics,
            int cellX,
            int cellY,
            int markerWidth,
            int markerHeight,
            int cellWidth,
            int cellHeight,
            int color,
            boolean glossy
    ) {
        // Centers the marker with integer division, so an odd leftover puts the extra pixel on the
        // right or bottom. A 13-wide cell with an 8-wide marker leaves 2 pixels on the left and 3
        // on the right.
        var markerX = cellX + (cellWidth - markerWidth) / 2;
        var markerY = cellY + (cellHeight - markerHeight) / 2;

        graphics.fill(markerX, markerY, markerX + markerWidth, markerY + markerHeight, color);

        if (glossy) {
            graphics.fill(markerX, markerY, markerX + markerWidth, markerY + 1, GLOSS);
        }
    }

    private void drawAnchorName(GuiGraphics graphics, ElytraHudAnchor active) {
        var font = WidgetPainter.getFont();
        var name = Component.translatable(active.getTranslationKey());
        // Placed eight pixels right of the grid and centered vertically on the widget height,
        // nudged one pixel down.
        var nameX = getX() + AnchorGridGeometry.GRID_WIDTH + 8;
        var nameY = getY() + (getHeight() - font.lineHeight) / 2 + 1;

        graphics.drawString(font, name, nameX, nameY, NAME_TEXT, false);
    }

    private boolean isCellHovered(int cellX, int cellY, int cellWidth, int cellHeight, int mouseX, int mouseY) {
        // isHovered is the widget-wide hover flag. The final check stops a cell from lighting up
        // once the pointer is right of the grid, in the name area.
        return isHovered
                && mouseX >= cellX
                && mouseX < cellX + cellWidth
                && mouseY >= cellY
                && mouseY < cellY + cellHeight
                && mouseX < getX() + AnchorGridGeometry.GRID_WIDTH;
    }
}
