package dev.welvotra.elytrahud.client.render;

import dev.welvotra.elytrahud.client.hud.ElytraHudData;
import dev.welvotra.elytrahud.client.hud.layout.ElytraHudLayout;
import dev.welvotra.elytrahud.client.hud.layout.HudSegment;
import dev.welvotra.elytrahud.client.hud.paint.HudColorPalette;
import dev.welvotra.elytrahud.client.hud.paint.HudPanelConstants;
import dev.welvotra.elytrahud.config.ElytraHudConfig;

import lombok.RequiredArgsConstructor;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;

/**
 * Paints the HUD panel: the background then each of the {@link ElytraHudLayout layout}'s placed
 * segments, left to right, using the {@link HudColorPalette palette}, the
 * {@link HudPanelConstants dimensions}, and the elytra and rocket {@link ItemStack icons} supplied
 * by {@link ElytraHudRenderer}.
 */
@RequiredArgsConstructor
public final class ElytraHudPanelPainter {

    private final GuiGraphics graphics;
    private final Font font;
    private final ElytraHudConfig config;
    private final ElytraHudData data;
    private final ItemStack elytra;
    private final ItemStack rocket;
    private final ElytraHudLayout layout;

    /**
     * Paints the background then every placed segment, left to right.
     */
    public void drawPanel() {
        drawBackground();

        // Segments start after the left padding, and each advances by its width plus the gap. A
        // first segment 16 wide puts the second at 4 + 16 + 6 = 26.
        int x = HudPanelConstants.PAD;

        for (HudSegment segment : layout.getSegments()) {
            drawSegment(segment, x);
            x += segment.getWidth() + HudPanelConstants.SEGMENT_GAP;
        }
    }

    /**
     * The background behind the segments, with a light top edge and a dark bottom edge.
     */
    private void drawBackground() {
        // At zero opacity the edge rows are skipped as well, not just the tinted fill.
        if (config.getBackgroundOpacity() <= 0) {
            return;
        }

        int panelWidth = layout.getPanelWidth();
        int panelHeight = layout.getPanelHeight();
        graphics.fill(0, 0, panelWidth, panelHeight, HudColorPalette.getBackgroundColor(config));
        // The edge rows are drawn after the main fill so they sit on top of it.
        graphics.fill(0, 0, panelWidth, 1, HudPanelConstants.BACKGROUND_TOP_COLOR);
        graphics.fill(0, panelHeight - 1, panelWidth, panelHeight, HudPanelConstants.BACKGROUND_BOTTOM_COLOR);
    }

    private void drawSegment(HudSegment segment, int x) {
        switch (segment.getKind()) {
            case ICON -> graphics.renderItem(elytra, x, getIconY());
            case DURABILITY -> drawDurability(segment, x);
            case ROCKETS -> drawRockets(segment, x);
            case SPEED -> drawSpeed(segment, x);
            // Any other kind draws nothing, yet drawPanel still advances x past its width.
            default -> {
            }
        }
    }

    private void drawRockets(HudSegment segment, int x) {
        graphics.renderItem(rocket, x, getIconY());
        graphics.drawString(font, segment.getText(), x + HudPanelConstants.ICON_SIZE + HudPanelConstants.ICON_TEXT_GAP,
                getTextY(), HudColorPalette.getOpaqueTextColor(config), true);
    }

    private void drawSpeed(HudSegment segment, int x) {
        graphics.drawString(font, segment.getText(), x, getTextY(), HudColorPalette.getOpaqueTextColor(config), true);
    }

    /**
     * A bar with the durability percentage centred on it, or just the text in place of the bar
     * when the bar is turned off.
     */
    private void drawDurability(HudSegment segment, int x) {
        if (!config.isShowDurabilityBar()) {
            drawDurabilityTextOnly(segment, x);
            return;
        }

        drawDurabilityBar(segment, x);

        String percent = segment.getText();

        // A null text leaves the bar without a label.
        if (percent != null) {
            // Integer division centers the text. Text wider than the segment starts left of x.
            int textX = x + ((segment.getWidth() - font.width(percent)) / 2);
            graphics.drawString(font, percent, textX, getTextY(), HudPanelConstants.BAR_TEXT_COLOR, true);
        }
    }

    /**
     * An empty track, then a colored fill (with a bright tick on its top edge) when there is
     * durability to show.
     */
    private void drawDurabilityBar(HudSegment segment, int x) {
        // The bar is centered in the segment the same way and can start left of x if the segment
        // is narrower than BAR_WIDTH.
        int barX = x + ((segment.getWidth() - HudPanelConstants.BAR_WIDTH) / 2);
        int barY = HudPanelConstants.PAD + ((layout.getRowHeight() - HudPanelConstants.BAR_HEIGHT) / 2);

        graphics.fill(barX, barY, barX + HudPanelConstants.BAR_WIDTH, barY + HudPanelConstants.BAR_HEIGHT,
                HudPanelConstants.BAR_TRACK_COLOR);

        // The track is still drawn so the empty slot stays visible.
        if (!data.hasDurability()) {
            return;
        }

        // For example, a fraction of 0.5 fills 33 of 66 pixels. Fractions under about 0.0076 round
        // to zero.
        int fillWidth = Math.round(HudPanelConstants.BAR_WIDTH * data.getDurabilityFraction());

        if (fillWidth <= 0) {
            return;
        }

        int color = HudColorPalette.getBarColor(config, data);
        graphics.fill(barX, barY, barX + fillWidth, barY + HudPanelConstants.BAR_HEIGHT, color);
        // The gloss is drawn after the fill so it overlays the fill's top row.
        graphics.fill(barX, barY, barX + fillWidth, barY + 1, HudColorPalette.getBarGlossColor(color));
    }

    private void drawDurabilityTextOnly(HudSegment segment, int x) {
        String text = segment.getText();

        if (text == null) {
            return;
        }

        // Without an elytra the text uses the grey placeholder color rather than a durability
        // color.
        int color = data.isElytraPresent()
                ? HudColorPalette.getBarColor(config, data)
                : HudPanelConstants.PLACEHOLDER_TEXT_COLOR;

        graphics.drawString(font, text, x, getTextY(), color, true);
    }

    private int getIconY() {
        // Centers the icon in the row. A row shorter than the icon gives a negative offset.
        return HudPanelConstants.PAD + ((layout.getRowHeight() - HudPanelConstants.ICON_SIZE) / 2);
    }

    private int getTextY() {
        return HudPanelConstants.PAD + ((layout.getRowHeight() - font.lineHeight) / 2);
    }
}
