package dev.welvotra.elytrahud.client.hud;

import dev.welvotra.elytrahud.config.ElytraHudConfig;

import lombok.experimental.UtilityClass;

/**
 * Decides from the visibility setting whether the HUD shows for this frame's data.
 */
@UtilityClass
public class HudVisibilityRule {

    public static boolean isHudVisible(ElytraHudConfig config, ElytraHudData data) {
        return switch (config.getVisibility()) {
            case ALWAYS -> true;
            case ELYTRA_WORN -> data.isElytraPresent();
            case GLIDING -> data.isFlying();
        };
    }
}
