package dev.welvotra.elytrahud.client.hud.layout;

import lombok.Value;

/**
 * A rectangle of the screen, in GUI pixels.
 */
@Value
public class ScreenArea {

    /**
     * Left and top give the corner; width and height extend right and down.
     */
    int left;
    int top;
    int width;
    int height;
}
