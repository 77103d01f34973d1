package dev.welvotra.elytrahud.client.hud.layout;

import dev.welvotra.elytrahud.config.ElytraHudAnchor;
import dev.welvotra.elytrahud.config.ElytraHudConfig;

import lombok.Value;

/**
 * Where the panel's top-left corner goes and how much it is scaled: the configured scale, capped
 * at a maximum, with the scaled panel set at the anchor's corner or edge centre of the area.
 */
@Value
public class HudPanelPlacement {

    int originX;
    int originY;
    float scale;

    public static HudPanelPlacement createAndGetPlacement(
            ElytraHudLayout layout,
            ElytraHudConfig config,
            ScreenArea area,
            float maxScale
    ) {
        float scale = Math.min(config.getScale() / 100f, maxScale);
        ElytraHudAnchor anchor = config.getAnchor();
        float freeWidth = area.getWidth() - layout.getPanelWidth() * scale;
        float freeHeight = area.getHeight() - layout.getPanelHeight() * scale;
        int originX = area.getLeft() + Math.round(freeWidth * anchor.getColumn() / 2f);
        int originY = area.getTop() + Math.round(freeHeight * anchor.getRow());

        return new HudPanelPlacement(originX, originY, scale);
    }
}
