package dev.welvotra.elytrahud.client.ui;

import lombok.experimental.UtilityClass;

/** Pure-math scroll helpers, free of Minecraft types. */
@UtilityClass
public class ScrollGeometry {

    /** The scrollbar thumb never shrinks below this height, even on very long lists. */
    public static final int THUMB_MIN_HEIGHT = 20;

    /** Clamps a scroll offset into the valid range for the given content and viewport heights. */
    public double getClampedScrollOffset(double offset, int contentHeight, int viewportHeight) {
        // Floored at 0, so when the content fits, every offset clamps to 0.
        var maximum = Math.max(0, contentHeight - viewportHeight);
        return Math.max(0, Math.min(maximum, offset));
    }

    /** Whether the content is taller than the viewport and thus needs a scrollbar. */
    public boolean isScrollbarNeeded(int contentHeight, int viewportHeight) {
        // Equal heights count as fitting, so no scrollbar.
        return contentHeight > viewportHeight;
    }

    /** The thumb height: the viewport-to-content ratio, floored at {@link #THUMB_MIN_HEIGHT}. */
    public int getThumbHeight(int trackHeight, int contentHeight, int viewportHeight) {
        // Integer division truncates; track 100, viewport 100, content 400 gives 25, while content
        // 1000 gives 10, raised to 20.
        return Math.max(THUMB_MIN_HEIGHT, trackHeight * viewportHeight / contentHeight);
    }

    /** The thumb's top Y, given how far the content has been scrolled. */
    public int getThumbY(int trackTop, int trackHeight, int thumbHeight, double scrollOffset, int contentHeight, int viewportHeight) {
        // The divisor is at least 1, so content that fits yields a fraction of 0 instead of
        // dividing by zero.
        var scrolledFraction = scrollOffset / Math.max(1, contentHeight - viewportHeight);
        // Track 100, thumb 25, offset 150 of 300 gives 0.5, so trackTop + 37 after truncating
        // 37.5.
        return trackTop + (int) ((trackHeight - thumbHeight) * scrolledFraction);
    }
}
