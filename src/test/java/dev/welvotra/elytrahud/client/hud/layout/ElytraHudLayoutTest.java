/*
 * Checks the pure layout math with a font whose characters are all 6 pixels wide. One test builds
 * the row of segments from the show settings and the data, and the other places that panel at
 * every anchor and caps its scale.
 */
package dev.welvotra.elytrahud.client.hud.layout;

import static org.junit.jupiter.api.Assertions.*;

import dev.welvotra.elytrahud.client.hud.ElytraHudData;
import dev.welvotra.elytrahud.config.ElytraHudAnchor;
import dev.welvotra.elytrahud.config.ElytraHudConfig;

import net.minecraft.client.gui.Font;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

class ElytraHudLayoutTest {

    private static final Font FONT = new Font();
    /**
     * 337 of 432 left is 0.78, shown as "78%".
     */
    private static final ElytraHudData DATA = new ElytraHudData(true, true, 337, 432, 24, 58, ItemStack.EMPTY);

    @Test
    void oneSegmentPerEnabledKindWithBarOrTextWidth() {
        var config = new ElytraHudConfig();
        var layout = ElytraHudLayoutFactory.createAndGetLayout(FONT, config, DATA);

        // ROCKETS is 30 = a 16-pixel icon, 2, and "24" at 12. The panel's 174 is the 148 of
        // segments plus 4 on each side and 6 in each of three gaps, and its 24 height is 16 plus 4
        // on each side.
        assertEquals("[ICON 16 null, DURABILITY 66 78%, ROCKETS 30 24, SPEED 36 58 m/s]", describe(layout));
        assertEquals(174, layout.getPanelWidth());
        assertEquals(24, layout.getPanelHeight());

        config.setShowDurabilityBar(false);
        config.setShowIcon(false);
        config.setShowSpeed(false);
        layout = ElytraHudLayoutFactory.createAndGetLayout(FONT, config, DATA);
        // Without the bar, DURABILITY is only its 18-pixel text, and 18 + 30 + 4 + 4 + 6 = 62.
        assertEquals("[DURABILITY 18 78%, ROCKETS 30 24]", describe(layout));
        assertEquals(62, layout.getPanelWidth());

        var noElytra = new ElytraHudData(false, false, 0, 0, 0, 0, ItemStack.EMPTY);
        config.setShowRockets(false);
        assertEquals("[DURABILITY 12 --]", describe(ElytraHudLayoutFactory.createAndGetLayout(FONT, config, noElytra)));

        config.setShowDurability(false);
        assertTrue(ElytraHudLayoutFactory.createAndGetLayout(FONT, config, DATA).getSegments().isEmpty());
    }

    @Test
    void placesTheScaledPanelAtEachAnchorWithTheScaleCapped() {
        var config = new ElytraHudConfig();
        var layout = ElytraHudLayoutFactory.createAndGetLayout(FONT, config, DATA);
        var area = new ScreenArea(10, 20, 400, 200);
        config.setScale(150);
        // At scale 1.5 the panel is 261 by 36, leaving 139 and 164 free. The centre column gets 10
        // + round(69.5) = 80, the right column 149, and the bottom row 20 + 164 = 184.
        int[][] expected = {{10, 20}, {80, 20}, {149, 20}, {10, 184}, {80, 184}, {149, 184}};

        for (var anchor : ElytraHudAnchor.values()) {
            config.setAnchor(anchor);
            var placement = HudPanelPlacement.createAndGetPlacement(layout, config, area, Float.MAX_VALUE);
            assertArrayEquals(expected[anchor.ordinal()], new int[] {placement.getOriginX(), placement.getOriginY()},
                    anchor.name());
        }

        assertEquals(1.5f, HudPanelPlacement.createAndGetPlacement(layout, config, area, 2f).getScale());
        var capped = HudPanelPlacement.createAndGetPlacement(layout, config, area, 1.25f);
        assertEquals(1.25f, capped.getScale());
        // The loop left the anchor at BOTTOM_RIGHT, so 400 - 217.5 = 182.5 free rounds up to 183,
        // giving 10 + 183 = 193.
        assertEquals(193, capped.getOriginX());
    }

    private static String describe(ElytraHudLayout layout) {
        return layout.getSegments().stream()
                .map(segment -> segment.getKind() + " " + segment.getWidth() + " " + segment.getText())
                .toList().toString();
    }
}
