/*
 * Turns the local player's state into one frame's HUD data. The chest slot decides whether an
 * elytra is worn and gives its durability, the inventory gives the rocket count, and the per-tick
 * movement vector gives the speed. With no player, every value is false, zero or empty.
 */
package dev.welvotra.elytrahud.client.hud;

import dev.welvotra.elytrahud.config.ElytraHudConfig;

import lombok.experimental.UtilityClass;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * Reads the local player's elytra, rockets, gliding and speed into {@link ElytraHudData}.
 */
@UtilityClass
public class ElytraHudCollector {

    private static final int TICKS_PER_SECOND = 20;

    public static ElytraHudData createAndGetData(Minecraft minecraft, ElytraHudConfig config) {
        LocalPlayer player = minecraft.player;

        if (player == null) {
            return new ElytraHudData(false, false, 0, 0, 0, 0, ItemStack.EMPTY);
        }

        ItemStack chest = player.getItemBySlot(EquipmentSlot.CHEST);
        boolean elytra = chest.is(Items.ELYTRA);
        int maxDurability = elytra ? chest.getMaxDamage() : 0;
        // Remaining uses, e.g. a maximum of 432 with damage 100 gives 332.
        int durability = elytra ? maxDurability - chest.getDamageValue() : 0;
        int rockets = player.getInventory().countItem(Items.FIREWORK_ROCKET);
        // Movement is per tick, so times 20 gives blocks a second, e.g. a length of 1.5 gives 30.
        int speed = (int) Math.round(player.getDeltaMovement().length() * TICKS_PER_SECOND);

        return new ElytraHudData(elytra, player.isFallFlying(), durability, maxDurability, rockets, speed,
                elytra ? chest : ItemStack.EMPTY);
    }
}
