// Stand-in for Minecraft's local player: chest slot, inventory, gliding and movement only.
package net.minecraft.client.player;

import java.util.EnumMap;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class LocalPlayer {

    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    @Getter
    private final Inventory inventory = new Inventory();
    @Getter
    @Setter
    private boolean fallFlying;
    /** The movement per tick. */
    @Getter
    @Setter
    private Vec3 deltaMovement = Vec3.ZERO;

    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.EMPTY);
    }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }
}
