// Stand-in for Fabric API's HUD element registry: elements in drawing order.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public final class HudElementRegistry {

    private static final Map<ResourceLocation, HudElement> ELEMENTS = new LinkedHashMap<>();

    private HudElementRegistry() {
    }

    public static void addLast(ResourceLocation id, HudElement element) {
        ELEMENTS.put(id, element);
    }

    /** The registered elements, in drawing order; the stand-in game draws them each frame. */
    public static Collection<HudElement> getElements() {
        return ELEMENTS.values();
    }
}
