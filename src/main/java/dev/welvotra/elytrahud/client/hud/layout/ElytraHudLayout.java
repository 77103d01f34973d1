package dev.welvotra.elytrahud.client.hud.layout;

import java.util.List;

import lombok.Value;

/**
 * The panel's segments, left to right, and its unscaled size.
 */
@Value
public class ElytraHudLayout {

    List<HudSegment> segments;
    int panelWidth;
    int panelHeight;
    int rowHeight;
}
