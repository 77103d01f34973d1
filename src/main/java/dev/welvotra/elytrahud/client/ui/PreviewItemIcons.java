/*
 * Builds the two item stacks shown in the preview on first request and then returns the same
 * instances. This keeps stack creation and the durability setup out of the per-frame render path.
 */
package dev.welvotra.elytrahud.client.ui;

import dev.welvotra.elytrahud.client.hud.ElytraHudItemIcons;

import lombok.experimental.UtilityClass;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

@UtilityClass
public class PreviewItemIcons {

    ItemStack elytra;
    ItemStack rocket;

    public ItemStack getPreviewElytra() {
        if (elytra == null) {
            elytra = new ItemStack(Items.ELYTRA);
            // Durability is applied only once, when the stack is created, from the sample data's
            // fraction. Every later call returns the already-adjusted stack.
            ElytraHudItemIcons.applyDurabilityFraction(elytra, PreviewConstants.SAMPLE.getDurabilityFraction());
        }
        return elytra;
    }

    public ItemStack getPreviewRocket() {
        if (rocket == null) {
            rocket = new ItemStack(Items.FIREWORK_ROCKET);
        }
        return rocket;
    }
}
