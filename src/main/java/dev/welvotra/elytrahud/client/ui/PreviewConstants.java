/*
 * Fixed inputs for the preview: the sample HUD state handed to the renderer, layout numbers read
 * by PreviewScene and ElytraHudPreview, and the ARGB colors the preview paints with.
 */
package dev.welvotra.elytrahud.client.ui;

import dev.welvotra.elytrahud.client.hud.ElytraHudData;

import lombok.experimental.UtilityClass;

import net.minecraft.world.item.ItemStack;

@UtilityClass
public class PreviewConstants {

    public static final ElytraHudData SAMPLE = new ElytraHudData(true, true, 337, 432, 24, 58, ItemStack.EMPTY);

    public static final float MAX_SCALE = 2.0F;
    public static final int SCENE_INSET = 2;
    /**
     * Fraction of the scene height that lies above the horizon. In a 100-pixel-tall scene, the
     * horizon sits 62 pixels below the top.
     */
    public static final float HORIZON_FRACTION = 0.62F;
    public static final int CROSSHAIR_ARM = 3;

    public static final int FRAME = 0xFF000000;
    public static final int BEZEL = 0xFF3C444C;
    public static final int SKY_TOP = 0xFF3C5066;
    public static final int SKY_BOTTOM = 0xFF233444;
    public static final int GROUND = 0xFF3C5A34;
    public static final int CROSSHAIR = 0x55C8C8C8;

}
