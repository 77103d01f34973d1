// Stand-in for Minecraft's item registry: the items Elytra HUD uses.
package net.minecraft.world.item;

public final class Items {

    public static final Item AIR = new Item("minecraft:air", 0);
    public static final Item ELYTRA = new Item("minecraft:elytra", 432);
    public static final Item FIREWORK_ROCKET = new Item("minecraft:firework_rocket", 0);

    private Items() {
    }
}
