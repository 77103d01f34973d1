// Stand-in for Minecraft's item stack: item, count and damage.
package net.minecraft.world.item;

import lombok.Getter;

@Getter
public final class ItemStack {

    public static final ItemStack EMPTY = new ItemStack(Items.AIR, 0);

    private final Item item;
    /**
     * Count is final here with no setter, unlike Minecraft's stacks, whose size changes through
     * setCount, grow and shrink.
     */
    private final int count;
    private int damageValue;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean is(Item other) {
        return item == other && count > 0;
    }

    public int getMaxDamage() {
        return item.getMaxDamage();
    }

    public void setDamageValue(int damage) {
        damageValue = Math.max(0, Math.min(getMaxDamage(), damage));
    }
}
