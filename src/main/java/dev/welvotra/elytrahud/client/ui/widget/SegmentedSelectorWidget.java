/*
 * Draws a track and border, then every option's segment. Segment edges and the click-to-index
 * mapping both come from SegmentedSelectorGeometry, so a click lands on the segment drawn under
 * the pointer. The current index is read from the supplier each frame, and a click only reports an
 * index, so the highlight moves once the caller updates what the supplier returns.
 */
package dev.welvotra.elytrahud.client.ui.widget;

import static dev.welvotra.elytrahud.client.ui.WidgetColorConstants.*;

import dev.welvotra.elytrahud.client.ui.SegmentedSelectorGeometry;

import java.util.function.IntConsumer;
import java.util.function.IntSupplier;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

/**
 * A horizontal row of segments, exactly one of which is selected. Clicking a segment picks it;
 * the selected segment is filled with the accent color.
 *
 * <p>The selected index is read from an {@link IntSupplier} and changes are reported through an
 * {@link IntConsumer}, so the caller keeps the state.
 */
public final class SegmentedSelectorWidget extends AbstractWidget {

    private final Component[] options;
    private final IntSupplier selectedIndex;
    private final IntConsumer onSelect;

    public SegmentedSelectorWidget(
            int x,
            int y,
            int width,
            int height,
            Component[] options,
            IntSupplier selectedIndex,
            IntConsumer onSelect
    ) {
        // The first option becomes the widget message, or an empty component when there are no
        // options.
        super(x, y, width, height, options.length > 0 ? options[0] : Component.empty());

        this.options = options;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
    }

    @Override
    protected void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        graphics.fill(getX(), getY(), getX() + getWidth(), getY() + getHeight(), TRACK);
        WidgetPainter.drawBorder(graphics, getX(), getY(), getX() + getWidth(), getY() + getHeight(), OFF_BORDER);

        // A returned index outside 0 to length - 1 matches no segment, so then nothing is drawn as
        // selected.
        var current = selectedIndex.getAsInt();

        for (var index = 0; index < options.length; index++) {
            drawSegment(graphics, index, index == current, mouseX, mouseY);
        }
    }

    @Override
    public void onClick(MouseButtonEvent event, boolean doubleClick) {
        // The geometry helper clamps the index to the segment range and ignores mouse Y. For
        // example, width 90, three options and a click 45 pixels in gives 45 * 3 / 90 = 1. With
        // zero options the clamp yields 0.
        onSelect.accept(SegmentedSelectorGeometry.getSegmentIndexAt(event.x(), getX(), getWidth(), options.length));
    }

    @Override
    protected void updateWidgetNarration(NarrationElementOutput output) {

    }

    private void drawSegment(GuiGraphics graphics, int index, boolean selected, int mouseX, int mouseY) {
        var startX = SegmentedSelectorGeometry.getSegmentStartX(getX(), getWidth(), index, options.length);
        var endX = SegmentedSelectorGeometry.getSegmentEndX(getX(), getWidth(), index, options.length);
        var top = getY();
        var bottom = getY() + getHeight();

        if (selected) {
            // The fill is inset one pixel from the segment edges so the track border stays
            // visible, and a one-pixel gloss line sits just inside the top.
            graphics.fill(startX + 1, top + 1, endX - 1, bottom - 1, ACCENT);
            graphics.fill(startX + 1, top + 1, endX - 1, top + 2, GLOSS);
        } else if (isSegmentHovered(startX, endX, mouseX, mouseY)) {
            graphics.fill(startX + 1, top + 1, endX - 1, bottom - 1, HOVER);
        }

        // The divider is drawn on the segment's own left edge. The first segment therefore has
        // none, and a selected segment drops the line on its left.
        if (index > 0 && !selected) {
            graphics.fill(startX, top + 2, startX + 1, bottom - 2, SEGMENT_DIVIDER);
        }

        drawLabel(graphics, index, selected, startX, endX);
    }

    private void drawLabel(GuiGraphics graphics, int index, boolean selected, int startX, int endX) {
        var font = WidgetPainter.getFont();
        var label = options[index];
        // Centers the label on the segment midpoint. A segment from 10 to 70 with a 20-pixel label
        // starts the text at 40 - 10 = 30.
        var labelX = (startX + endX) / 2 - font.width(label) / 2;
        var labelY = getY() + (getHeight() - font.lineHeight) / 2 + 1;
        var color = selected ? TEXT_SELECTED : TEXT_DIM;

        graphics.drawString(font, label, labelX, labelY, color, true);
    }

    /**
     * The span is half-open, from startX up to but not including endX. Two adjacent segments
     * therefore never both count as hovered at their shared edge.
     */
    private boolean isSegmentHovered(int startX, int endX, int mouseX, int mouseY) {
        return isHovered
                && mouseX >= startX
                && mouseX < endX
                && mouseY >= getY()
                && mouseY < getY() + getHeight();
    }
}
