/*
 * Measures the HUD panel for one frame. Each enabled part becomes a segment, always in the order
 * icon, durability, rockets, speed. A segment's width comes from the icon size, the bar width or
 * the width of its text. The panel adds padding on every side and a gap between neighbouring
 * segments.
 */
package dev.welvotra.elytrahud.client.hud.layout;

import static dev.welvotra.elytrahud.client.hud.paint.HudPanelConstants.*;

import dev.welvotra.elytrahud.client.hud.ElytraHudData;
import dev.welvotra.elytrahud.config.ElytraHudConfig;

import java.util.ArrayList;
import java.util.List;

import lombok.experimental.UtilityClass;

import net.minecraft.client.gui.Font;

/**
 * Builds the {@link ElytraHudLayout}: one segment per enabled kind, sized the way
 * {@link dev.welvotra.elytrahud.client.render.ElytraHudPanelPainter} draws it.
 */
@UtilityClass
public class ElytraHudLayoutFactory {

    public static ElytraHudLayout createAndGetLayout(Font font, ElytraHudConfig config, ElytraHudData data) {
        List<HudSegment> segments = new ArrayList<>();

        if (config.isShowIcon()) {
            segments.add(new HudSegment(HudSegment.Kind.ICON, ICON_SIZE, null));
        }

        if (config.isShowDurability()) {
            // Rounds to a whole percent, e.g. 332 of 432 gives 77%; with no durability to show the
            // text is two dashes.
            String text = data.hasDurability() ? Math.round(data.getDurabilityFraction() * 100) + "%" : "--";
            int width = config.isShowDurabilityBar() ? BAR_WIDTH : font.width(text);
            segments.add(new HudSegment(HudSegment.Kind.DURABILITY, width, text));
        }

        if (config.isShowRockets()) {
            String text = String.valueOf(data.getRockets());
            segments.add(new HudSegment(HudSegment.Kind.ROCKETS, ICON_SIZE + ICON_TEXT_GAP + font.width(text), text));
        }

        if (config.isShowSpeed()) {
            String text = data.getSpeed() + " m/s";
            segments.add(new HudSegment(HudSegment.Kind.SPEED, font.width(text), text));
        }

        int rowHeight = Math.max(ICON_SIZE, font.lineHeight);
        // Three segments 16, 24 and 30 wide give 2*PAD + 2*SEGMENT_GAP + 70; no segments give only
        // the padding.
        int width = 2 * PAD + Math.max(0, segments.size() - 1) * SEGMENT_GAP;

        for (HudSegment segment : segments) {
            width += segment.getWidth();
        }

        return new ElytraHudLayout(segments, width, 2 * PAD + rowHeight, rowHeight);
    }
}
