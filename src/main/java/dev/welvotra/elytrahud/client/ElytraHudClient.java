/*
 * Client start-up: reads the saved settings into the store, then registers one HUD element whose
 * callback hands each frame's graphics to the renderer and ignores the delta tracker.
 */
package dev.welvotra.elytrahud.client;

import dev.welvotra.elytrahud.client.render.ElytraHudRenderer;
import dev.welvotra.elytrahud.config.ElytraHudConfigStore;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.resources.ResourceLocation;

/**
 * The mod's client entry point: loads the settings and registers the HUD element.
 */
public final class ElytraHudClient implements ClientModInitializer {

    @Override
    public void onInitializeClient() {
        ElytraHudConfigStore.load();
        // Added last, so this element draws after, and over, the HUD elements registered before
        // it.
        HudElementRegistry.addLast(ResourceLocation.fromNamespaceAndPath("elytrahud", "hud"),
                (graphics, deltaTracker) -> ElytraHudRenderer.render(graphics));
    }
}
