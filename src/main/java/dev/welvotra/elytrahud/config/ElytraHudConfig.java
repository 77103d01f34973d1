package dev.welvotra.elytrahud.config;

import lombok.Getter;
import lombok.Setter;

/**
 * The user's HUD settings, with their defaults, as kept in the config file.
 */
@Getter
@Setter
public class ElytraHudConfig {

    private boolean enabled = true;
    private ElytraHudVisibility visibility = ElytraHudVisibility.ELYTRA_WORN;
    private ElytraHudAnchor anchor = ElytraHudAnchor.TOP_LEFT;

    /** The panel's scale in whole percent. */
    private int scale = 100;

    private boolean showIcon = true;
    private boolean showDurability = true;
    private boolean showRockets = true;
    private boolean showSpeed = true;

    /** The background's alpha, 0 to 255. */
    private int backgroundOpacity = 144;

    /** ARGB; the alpha is ignored. */
    private int textColor = 0xFFFFFFFF;

    private boolean showDurabilityBar = true;
    private boolean colorByDurability = true;
    private boolean lowDurabilityWarning = true;
    private int lowDurabilityPercent = 10;
}
