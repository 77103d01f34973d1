package dev.welvotra.elytrahud.client.hud.layout;

import lombok.Value;

/**
 * One part of the panel's row: its kind, its width and its text ({@code null} for the icon).
 */
@Value
public class HudSegment {

    public enum Kind {
        ICON,
        DURABILITY,
        ROCKETS,
        SPEED
    }

    Kind kind;
    int width;
    String text;
}
