package dev.welvotra.elytrahud.client.ui;

import dev.welvotra.elytrahud.config.ElytraHudAnchor;

import lombok.experimental.UtilityClass;

/** Cell layout and hit-testing of the anchor grid's 56-pixel mini screen: two rows of three cells, inset by 3. */
@UtilityClass
public class AnchorGridGeometry {

    public static final int GRID_WIDTH = 56;
    public static final int INSET = 3;
    public static final int ROWS = 2;

    /**
     * With 3 columns, (56 - 2 * 3) / 3 = 16 by integer division, so the 2 spare pixels past the
     * last cell fall outside every cell.
     */
    public int getCellWidth() {
        return (GRID_WIDTH - 2 * INSET) / ElytraHudAnchor.COLUMNS;
    }

    /**
     * For a height of 36, (36 - 6) / 2 = 15.
     */
    public int getCellHeight(int height) {
        return (height - 2 * INSET) / ROWS;
    }

    /**
     * Relies on the anchors being declared row by row, three to a row.
     */
    public ElytraHudAnchor getAnchorAt(int row, int column) {
        return ElytraHudAnchor.values()[row * ElytraHudAnchor.COLUMNS + column];
    }

    /** The anchor whose cell holds the point, or {@code null} outside the cells. */
    public ElytraHudAnchor findAndGetClickedAnchor(double mouseX, double mouseY, int gridX, int gridY, int height) {
        // Uses floor rather than a cast so that points in the inset give -1, not 0, and are
        // rejected.
        var column = (int) Math.floor((mouseX - gridX - INSET) / getCellWidth());
        var row = (int) Math.floor((mouseY - gridY - INSET) / getCellHeight(height));

        if (column < 0 || column >= ElytraHudAnchor.COLUMNS || row < 0 || row >= ROWS) {
            return null;
        }

        return getAnchorAt(row, column);
    }
}
