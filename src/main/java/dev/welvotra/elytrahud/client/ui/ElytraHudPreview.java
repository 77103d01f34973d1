/*
 * Draws a live preview of the HUD inside a given screen box. A framed bezel comes first, then an
 * inset sky-and-ground scene with a crosshair, then the real HUD renderer fed with fixed sample
 * data and clipped to the scene. render runs these steps in that order so each layer paints over
 * the one before it. PreviewScene supplies all inset geometry, and PreviewConstants supplies the
 * colors and sample values.
 */
package dev.welvotra.elytrahud.client.ui;

import static dev.welvotra.elytrahud.client.ui.PreviewConstants.*;

import dev.welvotra.elytrahud.client.hud.layout.ScreenArea;
import dev.welvotra.elytrahud.client.render.ElytraHudRenderer;
import dev.welvotra.elytrahud.config.ElytraHudConfig;

import lombok.experimental.UtilityClass;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;

@UtilityClass
public class ElytraHudPreview {

    /**
     * The frame is drawn before the emptiness check, so a box too small to hold a scene still
     * shows as a bordered slab.
     */
    public void render(GuiGraphics graphics, Font font, ElytraHudConfig config, ScreenArea box) {
        drawFrame(graphics, box);
        PreviewScene scene = PreviewScene.createAndGetScene(box);
        if (scene.isEmpty()) {
            return;
        }
        drawScene(graphics, scene);
        drawPreviewedPanel(graphics, font, config, scene);
    }

    /**
     * Two nested fills: the whole box in the frame color, then a box one pixel smaller on every
     * side in the bezel color, which leaves a one-pixel outline.
     */
    private void drawFrame(GuiGraphics graphics, ScreenArea box) {
        int right = box.getLeft() + box.getWidth();
        int bottom = box.getTop() + box.getHeight();
        graphics.fill(box.getLeft(), box.getTop(), right, bottom, FRAME);
        graphics.fill(box.getLeft() + 1, box.getTop() + 1, right - 1, bottom - 1, BEZEL);
    }

    private void drawScene(GuiGraphics graphics, PreviewScene scene) {
        int horizon = scene.getHorizonY();
        graphics.fillGradient(scene.getLeft(), scene.getTop(), scene.getRight(), horizon, SKY_TOP, SKY_BOTTOM);
        graphics.fill(scene.getLeft(), horizon, scene.getRight(), scene.getBottom(), GROUND);
        drawCrosshair(graphics, scene);
    }

    private void drawCrosshair(GuiGraphics graphics, PreviewScene scene) {
        int centerX = scene.getCenterX();
        int centerY = scene.getCenterY();
        // The horizontal arm is drawn, then the vertical arm. The +1 on each far edge makes the
        // fill include the center pixel, so each arm is 2 * CROSSHAIR_ARM + 1 = 7 pixels long.
        graphics.fill(centerX - CROSSHAIR_ARM, centerY, centerX + CROSSHAIR_ARM + 1, centerY + 1, CROSSHAIR);
        graphics.fill(centerX, centerY - CROSSHAIR_ARM, centerX + 1, centerY + CROSSHAIR_ARM + 1, CROSSHAIR);
    }

    private void drawPreviewedPanel(GuiGraphics graphics, Font font, ElytraHudConfig config, PreviewScene scene) {
        // The scissor limits HUD drawing to the scene, so a panel larger than the preview is cut
        // off instead of spilling over the bezel. The disableScissor call afterwards restores
        // unclipped drawing for whatever renders next.
        graphics.enableScissor(scene.getLeft(), scene.getTop(), scene.getRight(), scene.getBottom());
        ElytraHudRenderer.renderInto(
                graphics,
                font,
                config,
                SAMPLE,
                PreviewItemIcons.getPreviewElytra(),
                PreviewItemIcons.getPreviewRocket(),
                scene.createAndGetArea(),
                MAX_SCALE);
        graphics.disableScissor();
    }
}
