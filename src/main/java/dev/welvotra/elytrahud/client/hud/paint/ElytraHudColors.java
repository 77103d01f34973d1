package dev.welvotra.elytrahud.client.hud.paint;

import dev.welvotra.elytrahud.math.NumberClamp;

import lombok.experimental.UtilityClass;

/**
 * Pure color helpers for the elytra HUD.
 *
 * <p>Color values are ARGB integers masked into the appropriate channel ranges before they
 * leave this class. All methods are side-effect-free.
 */
@UtilityClass
public class ElytraHudColors {

    private static final float RAMP_MIDPOINT = .5f;

    private static final int ALPHA_SHIFT = 24;
    private static final int RED_SHIFT = 16;
    private static final int GREEN_SHIFT = 8;
    private static final int BLUE_SHIFT = 0;
    private static final int CHANNEL_MASK = 0xFF;
    private static final int RGB_MASK = 0x00FFFFFF;

    private static final int LOW = 0xFFE2473B;
    private static final int MID = 0xFFE7B416;
    private static final int HIGH = 0xFF5CD65C;

    /**
     * Interpolates from red at 0% to amber at 50% and green at 100%.
     */
    public static int getDurabilityColor(float fraction) {
        float clamped = NumberClamp.clampToUnitRange(fraction);

        // Exactly 0.5 takes this branch with a ratio of 0, so it lands on pure amber. For example,
        // 0.75 gives (0.75 - 0.5) / 0.5 = 0.5, halfway from amber to green.
        if (clamped >= RAMP_MIDPOINT) {
            return getBlendedColor(MID, HIGH, (clamped - RAMP_MIDPOINT) / RAMP_MIDPOINT);
        }

        // Below the midpoint the ratio is doubled, so 0.25 sits halfway from red to amber.
        return getBlendedColor(LOW, MID, clamped / RAMP_MIDPOINT);
    }

    /**
     * Blends two ARGB colors and clamps {@code ratio} into {@code [0, 1]}.
     */
    public static int getBlendedColor(int from, int to, float ratio) {
        float clamped = NumberClamp.clampToUnitRange(ratio);

        int alpha = getBlendedChannel(getChannel(from, ALPHA_SHIFT), getChannel(to, ALPHA_SHIFT), clamped);
        int red = getBlendedChannel(getChannel(from, RED_SHIFT), getChannel(to, RED_SHIFT), clamped);
        int green = getBlendedChannel(getChannel(from, GREEN_SHIFT), getChannel(to, GREEN_SHIFT), clamped);
        int blue = getBlendedChannel(getChannel(from, BLUE_SHIFT), getChannel(to, BLUE_SHIFT), clamped);

        // Each channel is already within 0..255, so the shifted parts never overlap. An alpha of
        // 0x80 or more makes the result a negative int, which is still valid ARGB.
        return (alpha << ALPHA_SHIFT) | (red << RED_SHIFT) | (green << GREEN_SHIFT) | (blue << BLUE_SHIFT);
    }

    /**
     * Replaces the alpha component of {@code color} with the low eight bits of {@code alpha}.
     */
    public static int getColorWithAlpha(int color, int alpha) {
        return ((alpha & CHANNEL_MASK) << ALPHA_SHIFT) | (color & RGB_MASK);
    }

    private static int getChannel(int color, int shift) {
        // The right shift carries the sign bit in, so the alpha channel of a negative color needs
        // this mask to drop those bits.
        return (color >> shift) & CHANNEL_MASK;
    }

    private static int getBlendedChannel(int from, int to, float ratio) {
        // With the ratio clamped, the rounded value already stays between the two channel values.
        return Math.round(from + (to - from) * ratio) & CHANNEL_MASK;
    }
}
