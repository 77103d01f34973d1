/*
 * An immutable rectangle inset by SCENE_INSET on each side of a preview box. It offers derived
 * edges, center, horizon row and a ScreenArea copy for the renderer. With the inset of 2, a box at
 * (10, 20) sized 100 by 50 yields a scene at (12, 22) sized 96 by 46.
 */
package dev.welvotra.elytrahud.client.ui;

import static dev.welvotra.elytrahud.client.ui.PreviewConstants.*;

import dev.welvotra.elytrahud.client.hud.layout.ScreenArea;

import lombok.Getter;

@Getter
public final class PreviewScene {

    private final int left;
    private final int top;
    private final int width;
    private final int height;

    private PreviewScene(ScreenArea box) {
        this.left = box.getLeft() + SCENE_INSET;
        this.top = box.getTop() + SCENE_INSET;
        this.width = box.getWidth() - 2 * SCENE_INSET;
        this.height = box.getHeight() - 2 * SCENE_INSET;
    }

    public static PreviewScene createAndGetScene(ScreenArea box) {
        return new PreviewScene(box);
    }

    /**
     * Width or height reaches zero or below when the box is no wider or no taller than 2 *
     * SCENE_INSET = 4. In that case the caller skips the scene and the HUD entirely.
     */
    public boolean isEmpty() {
        return width <= 0 || height <= 0;
    }

    public int getRight() {
        return left + width;
    }

    public int getBottom() {
        return top + height;
    }

    /**
     * The fraction is rounded to a whole row. For a scene 46 tall, 46 * 0.62 = 28.52 rounds to 29,
     * so the horizon is top + 29.
     */
    public int getHorizonY() {
        return top + Math.round(height * HORIZON_FRACTION);
    }

    public int getCenterX() {
        return left + width / 2;
    }

    public int getCenterY() {
        return top + height / 2;
    }

    public ScreenArea createAndGetArea() {
        return new ScreenArea(left, top, width, height);
    }

}
