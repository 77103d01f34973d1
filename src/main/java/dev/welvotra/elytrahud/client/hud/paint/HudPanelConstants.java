package dev.welvotra.elytrahud.client.hud.paint;

import lombok.experimental.UtilityClass;

/**
 * The painter's dimensions, palette, and animation timings.
 */
@UtilityClass
public class HudPanelConstants {

    public static final int PAD = 4;

    /**
     * The iconed items are drawn at this size.
     */
    public static final int ICON_SIZE = 16;

    /**
     * Horizontal space between adjacent segments of the panel.
     */
    public static final int SEGMENT_GAP = 6;

    /**
     * Horizontal space between adjacent parts of a segment, like an icon and its text.
     */
    public static final int ICON_TEXT_GAP = 2;

    public static final int BAR_WIDTH = 66;

    public static final int BAR_HEIGHT = 6;

    /**
     * Holds RGB only. The alpha comes from the configured background opacity.
     */
    public static final int BACKGROUND_RGB = 0x000000;

    /**
     * A faint translucent white drawn over the panel's top pixel row.
     */
    public static final int BACKGROUND_TOP_COLOR = 0x18FFFFFF;

    /**
     * A translucent black drawn over the panel's bottom pixel row.
     */
    public static final int BACKGROUND_BOTTOM_COLOR = 0x40000000;

    public static final int BAR_TRACK_COLOR = 0x90000000;

    public static final int BAR_GLOSS_COLOR = 0xFFFFFFFF;

    /**
     * The bar's gloss row sits a quarter of the way from the fill color to white.
     */
    public static final float BAR_GLOSS_BLEND = .25f;

    public static final int BAR_TEXT_COLOR = 0xFFFFFFFF;

    public static final int PLACEHOLDER_TEXT_COLOR = 0xFFB0B0B0;

    public static final int WARNING_COLOR = 0xFFFF3030;

    /**
     * Length of one full warning pulse cycle.
     */
    public static final long WARNING_PULSE_MILLIS = 900L;

    /**
     * Upper limit of the blend toward WARNING_COLOR at the pulse's peak.
     */
    public static final float WARNING_PULSE_STRENGTH = .8f;

    public static final int OPAQUE_ALPHA = 0xFF000000;
}
