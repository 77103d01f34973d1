package dev.welvotra.elytrahud.client.hud;

import lombok.Value;

import net.minecraft.world.item.ItemStack;

/**
 * What the HUD shows for one frame: the worn elytra and its durability, the rockets carried,
 * gliding or not, and the speed in blocks a second.
 */
@Value
public class ElytraHudData {

    boolean elytraPresent;
    boolean flying;
    int durability;
    int maxDurability;
    int rockets;
    int speed;
    ItemStack elytra;

    public boolean hasDurability() {
        return elytraPresent && maxDurability > 0;
    }

    /**
     * The durability left, in {@code [0, 1]}; 0 when there is none to show.
     */
    public float getDurabilityFraction() {
        return hasDurability() ? (float) durability / maxDurability : 0f;
    }

    /**
     * Whether the durability left is at or below {@code percent} of the maximum.
     */
    public boolean isLowDurability(int percent) {
        return hasDurability() && durability * 100 <= percent * maxDurability;
    }
}
