// Stand-in for Minecraft's item: an id and a maximum damage.
package net.minecraft.world.item;

public class Item {

    private final String id;
    private final int maxDamage;

    public Item(String id, int maxDamage) {
        this.id = id;
        this.maxDamage = maxDamage;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    @Override
    public String toString() {
        return id;
    }
}
