package dev.welvotra.elytrahud.client.ui;

import lombok.experimental.UtilityClass;

/**
 * Pure-math segment layout and hit-testing, shared by the renderer and the click handler so
 * both agree on where each segment lies.
 *
 * <p>The x-coordinates are computed with integer division, so the widget width need not be a
 * multiple of the segment count.
 */
@UtilityClass
public class SegmentedSelectorGeometry {

    /** Left-edge x of the segment at {@code index}, for a widget spanning {@code count} segments. */
    public int getSegmentStartX(int widgetX, int width, int index, int count) {
        // The product is taken as long so width * index cannot overflow int; width 100 over 3
        // segments gives edges 0, 33, 66, 100.
        return widgetX + (int)((long)width * index / count);
    }

    /** Right-edge x of the segment at {@code index} (the next segment's left edge). */
    public int getSegmentEndX(int widgetX, int width, int index, int count) {
        // The last segment's end is index count, which lands exactly on widgetX + width.
        return getSegmentStartX(widgetX, width, index + 1, count);
    }

    /** The segment index under {@code mouseX}, clamped to the widget's bounds. */
    public int getSegmentIndexAt(double mouseX, int widgetX, int width, int count) {
        var relativeX = (int)mouseX - widgetX;
        // Zero width counts as 1, and the clamp maps clicks left or right of the widget to the
        // first or last segment.
        return Math.max(0, Math.min(count - 1, relativeX * count / Math.max(1, width)));
    }

}
