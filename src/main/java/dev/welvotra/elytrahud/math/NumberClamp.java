package dev.welvotra.elytrahud.math;

import lombok.experimental.UtilityClass;

/**
 * Clamping helpers for plain numbers.
 */
@UtilityClass
public class NumberClamp {

    /**
     * Clamps {@code value} into {@code [0, 1]}.
     */
    public static float clampToUnitRange(float value) {
        return Math.max(0f, Math.min(1f, value));
    }
}
