package dev.welvotra.elytrahud.config;

import java.util.Locale;

/**
 * When the HUD is shown: always, while an elytra is worn, or only while gliding.
 */
public enum ElytraHudVisibility {
    ALWAYS,
    ELYTRA_WORN,
    GLIDING;

    public String getTranslationKey() {
        return "elytrahud.visibility." + name().toLowerCase(Locale.ROOT);
    }
}
