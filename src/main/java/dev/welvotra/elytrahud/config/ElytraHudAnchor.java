package dev.welvotra.elytrahud.config;

import java.util.Locale;

/**
 * The screen corner or edge centre the HUD panel is placed at: the top row then the bottom row,
 * each left, centre, right.
 */
public enum ElytraHudAnchor {
    TOP_LEFT,
    TOP_CENTER,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_CENTER,
    BOTTOM_RIGHT;

    public static final int COLUMNS = 3;

    public int getRow() {
        return ordinal() / COLUMNS;
    }

    public int getColumn() {
        return ordinal() % COLUMNS;
    }

    public String getTranslationKey() {
        return "elytrahud.anchor." + name().toLowerCase(Locale.ROOT);
    }
}
