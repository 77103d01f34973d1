/*
 * Checks the settings screen's hit-testing and scroll math as pure functions: which anchor cell or
 * selector segment a point falls in, and how the scroll offset and scrollbar thumb are clamped and
 * placed.
 */
package dev.welvotra.elytrahud.client.ui;

import static org.junit.jupiter.api.Assertions.*;

import dev.welvotra.elytrahud.config.ElytraHudAnchor;

import org.junit.jupiter.api.Test;

class SettingsGeometryTest {

    @Test
    void anchorGridFindsEachCellAndNothingOutsideThem() {
        for (var anchor : ElytraHudAnchor.values()) {
            // With height 36, cells are (56 - 6) / 3 = 16 wide and (36 - 6) / 2 = 15 high, so each
            // point is the centre of its cell.
            var x = 100 + 3 + anchor.getColumn() * 16 + 8;
            var y = 50 + 3 + anchor.getRow() * 15 + 7;
            assertEquals(anchor, AnchorGridGeometry.findAndGetClickedAnchor(x, y, 100, 50, 36));
        }

        // 102 is 1 left of the inset; floor makes that column -1, where a plain int cast would
        // truncate to 0 and hit a cell.
        assertNull(AnchorGridGeometry.findAndGetClickedAnchor(102, 60, 100, 50, 36));
        assertNull(AnchorGridGeometry.findAndGetClickedAnchor(152, 60, 100, 50, 36));
        assertNull(AnchorGridGeometry.findAndGetClickedAnchor(110, 52, 100, 50, 36));
        // 84 - 53 = 31 gives row floor(31 / 15) = 2, past the last row.
        assertNull(AnchorGridGeometry.findAndGetClickedAnchor(110, 84, 100, 50, 36));
    }

    @Test
    void segmentIndexIsClampedToTheWidget() {
        assertEquals(0, SegmentedSelectorGeometry.getSegmentIndexAt(-50, 10, 90, 3));
        // Three segments over 90 pixels from 10 are 30 wide each: (40 - 10) / 30 = 1.
        assertEquals(1, SegmentedSelectorGeometry.getSegmentIndexAt(40, 10, 90, 3));
        assertEquals(2, SegmentedSelectorGeometry.getSegmentIndexAt(99, 10, 90, 3));
        assertEquals(2, SegmentedSelectorGeometry.getSegmentIndexAt(500, 10, 90, 3));
    }

    @Test
    void scrollOffsetIsClampedAndTheThumbFollowsIt() {
        assertEquals(0, ScrollGeometry.getClampedScrollOffset(-5, 300, 200));
        assertEquals(100, ScrollGeometry.getClampedScrollOffset(150, 300, 200));
        assertEquals(0, ScrollGeometry.getClampedScrollOffset(30, 100, 200));
        assertTrue(ScrollGeometry.isScrollbarNeeded(300, 200));
        assertFalse(ScrollGeometry.isScrollbarNeeded(200, 200));

        // The thumb is 200 * 200 / 300 = 133.3, truncated to 133.
        assertEquals(133, ScrollGeometry.getThumbHeight(200, 300, 200));
        assertEquals(ScrollGeometry.THUMB_MIN_HEIGHT, ScrollGeometry.getThumbHeight(200, 10000, 200));
        assertEquals(24, ScrollGeometry.getThumbY(24, 200, 133, 0, 300, 200));
        // The track left is 200 - 133 = 67; half scrolled gives 33.5, so 24 + 33.5 = 57.5 comes
        // out as 57, rounded down.
        assertEquals(57, ScrollGeometry.getThumbY(24, 200, 133, 50, 300, 200));
        assertEquals(91, ScrollGeometry.getThumbY(24, 200, 133, 100, 300, 200));
    }
}
