package dev.welvotra.elytrahud.client.render;

import dev.welvotra.elytrahud.client.hud.ElytraHudCollector;
import dev.welvotra.elytrahud.client.hud.ElytraHudData;
import dev.welvotra.elytrahud.client.hud.ElytraHudItemIcons;
import dev.welvotra.elytrahud.client.hud.HudVisibilityRule;
import dev.welvotra.elytrahud.client.hud.layout.ElytraHudLayout;
import dev.welvotra.elytrahud.client.hud.layout.ElytraHudLayoutFactory;
import dev.welvotra.elytrahud.client.hud.layout.HudPanelPlacement;
import dev.welvotra.elytrahud.client.hud.layout.ScreenArea;
import dev.welvotra.elytrahud.config.ElytraHudConfig;
import dev.welvotra.elytrahud.config.ElytraHudConfigStore;

import lombok.experimental.UtilityClass;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;

import org.joml.Matrix3x2fStack;

/**
 * Entry point for HUD rendering.
 *
 * <p>Each frame it snapshots the {@link dev.welvotra.elytrahud.config.ElytraHudConfigStore config},
 * suppresses the HUD when the game GUI is hidden (F1) or the debug HUD is open, gathers
 * {@link ElytraHudData} for the local player, decides whether the HUD should be shown at all,
 * and then lays out the panel and delegates the drawing to {@link ElytraHudPanelPainter}.
 *
 * <p>This class is stateless and not instantiable.
 */
@UtilityClass
public class ElytraHudRenderer {

    /**
     * Renders the HUD for the current frame.
     */
    public static void render(GuiGraphics guiGraphics) {
        Minecraft minecraft = Minecraft.getInstance();

        if (minecraft == null) {
            return;
        }

        // The config is read once, so every step of this frame uses the same settings.
        ElytraHudConfig config = ElytraHudConfigStore.getConfigSnapshot();

        if (!config.isEnabled() || isHudSuppressed(minecraft)) {
            return;
        }

        ElytraHudData data = ElytraHudCollector.createAndGetData(minecraft, config);

        if (!HudVisibilityRule.isHudVisible(config, data)) {
            return;
        }

        ItemStack elytra = data.isElytraPresent() ? data.getElytra() : ElytraHudItemIcons.getHudElytra(data);
        ScreenArea screen = new ScreenArea(0, 0, guiGraphics.guiWidth(), guiGraphics.guiHeight());
        // Float.MAX_VALUE leaves the scale effectively uncapped, so only the placement rules bound
        // it.
        renderInto(guiGraphics, minecraft.font, config, data, elytra, ElytraHudItemIcons.getHudRocket(), screen,
                Float.MAX_VALUE);
    }

    /**
     * Lays out and paints the panel into {@code area}: the translation and scale from
     * {@link HudPanelPlacement} are pushed around a {@link ElytraHudPanelPainter} draw. Nothing is
     * drawn when the layout has no segments.
     */
    public static void renderInto(
            GuiGraphics graphics,
            Font font,
            ElytraHudConfig config,
            ElytraHudData data,
            ItemStack elytra,
            ItemStack rocket,
            ScreenArea area,
            float maxScale
    ) {
        ElytraHudLayout layout = ElytraHudLayoutFactory.createAndGetLayout(font, config, data);

        // Returning here happens before the pose is pushed, so the matrix stack is left untouched.
        if (layout.getSegments().isEmpty()) {
            return;
        }

        HudPanelPlacement placement = HudPanelPlacement.createAndGetPlacement(layout, config, area, maxScale);

        Matrix3x2fStack pose = graphics.pose();
        // The painter draws in panel-local coordinates with (0, 0) at the panel's top-left.
        // Because the translation is applied before the scale, the origin is in unscaled screen
        // units.
        pose.pushMatrix();
        pose.translate(placement.getOriginX(), placement.getOriginY());
        pose.scale(placement.getScale(), placement.getScale());
        new ElytraHudPanelPainter(graphics, font, config, data, elytra, rocket, layout).drawPanel();
        // Popping restores the pose for whatever is drawn after this panel.
        pose.popMatrix();
    }

    /**
     * Returns {@code true} when the standard Minecraft GUI is hidden (F1 "Hide GUI") or the
     * debug HUD overlay is active. The HUD defers to those modes so it never paints over a
     * screenshot or a debug readout.
     */
    private static boolean isHudSuppressed(Minecraft minecraft) {
        // The debug overlay is null-checked before use.
        return minecraft.options.hideGui
                || (minecraft.getDebugOverlay() != null && minecraft.getDebugOverlay().showDebugScreen());
    }
}
