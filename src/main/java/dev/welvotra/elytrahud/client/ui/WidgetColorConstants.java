/*
 * ARGB colors for the selector, chip and anchor-grid widgets. The top byte is alpha, so values
 * beginning 0xFF are opaque, and the lower-alpha ones blend over whatever was drawn beneath them.
 */
package dev.welvotra.elytrahud.client.ui;

import lombok.experimental.UtilityClass;

/** ARGB colors shared by the widgets. */
@UtilityClass
public class WidgetColorConstants {

    public static final int ACCENT = 0xFF4C8DF0;

    public static final int ON_FILL = 0xFF2F8A4E;

    public static final int ON_BORDER = 0xFF5BC77E;

    public static final int OFF_FILL = 0x66222A33;
    public static final int OFF_BORDER = 0x3CFFFFFF;

    /** Translucent dark background. */
    public static final int TRACK = 0x80000000;

    /**
     * Both colors are partly transparent white, drawn over an existing fill to lighten it. HOVER
     * covers the whole area, while GLOSS is a one-pixel highlight line near the top edge.
     */
    public static final int HOVER = 0x26FFFFFF;
    public static final int GLOSS = 0x44FFFFFF;

    public static final int SEGMENT_DIVIDER = 0x40000000;

    public static final int TEXT_SELECTED = 0xFFFFFFFF;
    public static final int TEXT_DIM = 0xFF969CA4;
    public static final int NAME_TEXT = 0xFF8FC0F0;

    public static final int GRID_FRAME = 0xFF0E0E12;
    public static final int GRID_SURFACE = 0xFF273340;
    public static final int GRID_MARKER_HOVERED = 0xAAFFFFFF;
    public static final int GRID_MARKER_IDLE = 0x4DFFFFFF;

}
