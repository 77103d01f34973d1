package dev.welvotra.elytrahud.client.hud;

import dev.welvotra.elytrahud.math.NumberClamp;

import lombok.experimental.UtilityClass;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * The item stacks the HUD draws as icons.
 */
@UtilityClass
public class ElytraHudItemIcons {

    private static final ItemStack HUD_ELYTRA = new ItemStack(Items.ELYTRA);
    private static final ItemStack HUD_ROCKET = new ItemStack(Items.FIREWORK_ROCKET);

    /**
     * The elytra icon drawn when none is worn, its durability bar showing {@code data}'s fraction.
     */
    public static ItemStack getHudElytra(ElytraHudData data) {
        applyDurabilityFraction(HUD_ELYTRA, data.getDurabilityFraction());
        return HUD_ELYTRA;
    }

    public static ItemStack getHudRocket() {
        return HUD_ROCKET;
    }

    /**
     * Damages {@code stack} so that its own durability bar shows {@code fraction} left.
     */
    public static void applyDurabilityFraction(ItemStack stack, float fraction) {
        stack.setDamageValue(Math.round(stack.getMaxDamage() * (1f - NumberClamp.clampToUnitRange(fraction))));
    }
}
