package dev.welvotra.elytrahud.client.hud.paint;

import dev.welvotra.elytrahud.client.hud.ElytraHudData;
import dev.welvotra.elytrahud.config.ElytraHudConfig;

import lombok.experimental.UtilityClass;

/**
 * Resolves the background, text, and bar colors the HUD draws with, taking the user's config
 * (appearance options) and current elytra state (durability and low-durability warnings) into
 * account.
 */
@UtilityClass
public class HudColorPalette {

    private static final float PULSE_CENTRE = .5f;

    private static final double FULL_TURN = 2d * Math.PI;

    /**
     * The background tint at the user-configured opacity.
     */
    public static int getBackgroundColor(ElytraHudConfig config) {
        // Only the low eight bits of the configured opacity are used, so 256 would wrap to fully
        // transparent.
        return ElytraHudColors.getColorWithAlpha(HudPanelConstants.BACKGROUND_RGB, config.getBackgroundOpacity());
    }

    /**
     * The configured text colour forced to fully opaque, so text never inherits the background's
     * opacity.
     */
    public static int getOpaqueTextColor(ElytraHudConfig config) {
        // The configured alpha bits are discarded and replaced with full opacity.
        return HudPanelConstants.OPAQUE_ALPHA | (config.getTextColor() & 0x00FFFFFF);
    }

    /**
     * The durability bar's fill colour.
     */
    public static int getBarColor(ElytraHudConfig config, ElytraHudData data) {
        int color = config.isColorByDurability()
                ? ElytraHudColors.getDurabilityColor(data.getDurabilityFraction())
                : getOpaqueTextColor(config);

        // The pulse (0..1) is scaled by WARNING_PULSE_STRENGTH, so the bar moves at most 80% of
        // the way toward the warning red and never becomes pure warning color.
        if (config.isLowDurabilityWarning() && data.isLowDurability(config.getLowDurabilityPercent())) {
            return ElytraHudColors.getBlendedColor(color, HudPanelConstants.WARNING_COLOR, getWarningPulse()
                    * HudPanelConstants.WARNING_PULSE_STRENGTH);
        }

        return color;
    }

    /**
     * The one-pixel highlight placed on a bar's fill to suggest a glossy surface.
     */
    public static int getBarGlossColor(int barColor) {
        return ElytraHudColors.getBlendedColor(barColor, HudPanelConstants.BAR_GLOSS_COLOR,
                HudPanelConstants.BAR_GLOSS_BLEND);
    }

    /**
     * A pulsing factor in {@code [0, 1]} driven by the system clock.
     */
    private static float getWarningPulse() {
        // The phase runs from 0 up to just below 1 and repeats every WARNING_PULSE_MILLIS. For
        // example, 225 ms into a 900 ms cycle gives 0.25.
        float phase = (float) (System.currentTimeMillis() % HudPanelConstants.WARNING_PULSE_MILLIS)
                / HudPanelConstants.WARNING_PULSE_MILLIS;

        // This maps sine's -1..1 onto 0..1. Phase 0.25 gives 1, and phase 0.75 gives 0.
        return PULSE_CENTRE + (PULSE_CENTRE * (float) Math.sin(phase * FULL_TURN));
    }
}
