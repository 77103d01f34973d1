package dev.welvotra.elytrahud.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.welvotra.elytrahud.client.ui.ElytraHudConfigScreen;

/**
 * Mod Menu's entry point: its configure button opens the settings screen.
 */
public final class ElytraHudModMenu implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return ElytraHudConfigScreen::new;
    }
}
