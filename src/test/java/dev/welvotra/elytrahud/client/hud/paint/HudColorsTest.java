/*
 * Checks the HUD's colour math: the durability ramp and its clamping, the per-channel blend, alpha
 * replacement, and the bar colour's low-durability pulse, sampled over real time.
 */
package dev.welvotra.elytrahud.client.hud.paint;

import static org.junit.jupiter.api.Assertions.*;

import dev.welvotra.elytrahud.client.hud.ElytraHudData;
import dev.welvotra.elytrahud.config.ElytraHudConfig;

import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

class HudColorsTest {

    @Test
    void durabilityRampsFromRedThroughAmberToGreenAndClamps() {
        assertEquals(0xFFE2473B, ElytraHudColors.getDurabilityColor(0f));
        assertEquals(0xFFE2473B, ElytraHudColors.getDurabilityColor(-1f));
        assertEquals(0xFFE7B416, ElytraHudColors.getDurabilityColor(.5f));
        assertEquals(0xFF5CD65C, ElytraHudColors.getDurabilityColor(1f));
        assertEquals(0xFF5CD65C, ElytraHudColors.getDurabilityColor(2f));
        assertEquals(0xFFE57E29, ElytraHudColors.getDurabilityColor(.25f));
    }

    @Test
    void blendClampsItsRatioAndKeepsChannelsApart() {
        assertEquals(0x80FF0000, ElytraHudColors.getBlendedColor(0x80FF0000, 0xFF0000FF, -3f));
        assertEquals(0xFF0000FF, ElytraHudColors.getBlendedColor(0x80FF0000, 0xFF0000FF, 3f));
        // Each channel is blended on its own and rounded: alpha (0x80 + 0xFF) / 2 = 191.5 gives
        // 0xC0, and red 255 / 2 gives 0x80.
        assertEquals(0xC0800080, ElytraHudColors.getBlendedColor(0x80FF0000, 0xFF0000FF, .5f));
        // Only the low 8 bits of the alpha argument are used, so 0x140 gives 0x40.
        assertEquals(0x40123456, ElytraHudColors.getColorWithAlpha(0xFF123456, 0x140));
    }

    @Test
    void lowDurabilityWarningPulsesTheBarOnlyAtOrBelowThePercent() {
        var config = new ElytraHudConfig();
        config.setColorByDurability(false);
        // With the colour ramp off and text colour 0, the steady bar is opaque black, so any other
        // value means the pulse is showing.
        config.setTextColor(0x00000000);
        var low = new ElytraHudData(true, true, 43, 432, 0, 0, ItemStack.EMPTY);
        // At the default 10 percent, 43 * 100 = 4300 is at or below 10 * 432 = 4320, while 44 *
        // 100 = 4400 is above it.
        var fine = new ElytraHudData(true, true, 44, 432, 0, 0, ItemStack.EMPTY);

        assertEquals(0xFF000000, HudColorPalette.getBarColor(config, fine));
        assertTrue(isWarned(config, low));

        config.setLowDurabilityWarning(false);
        assertEquals(0xFF000000, HudColorPalette.getBarColor(config, low));
    }

    /** The pulse passes through zero once a period, so look at it for one period. */
    private static boolean isWarned(ElytraHudConfig config, ElytraHudData data) {
        // Busy-waits, so a bar that never warns holds the test for the full period.
        long end = System.currentTimeMillis() + HudPanelConstants.WARNING_PULSE_MILLIS;
        while (System.currentTimeMillis() < end) {
            if (HudColorPalette.getBarColor(config, data) != 0xFF000000) {
                return true;
            }
        }
        return false;
    }
}
