// Stand-in for Minecraft's item: an id and a maximum damage.
package net.minecraft.world.item;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public class Item {

    private final String id;
    @Getter
    private final int maxDamage;

    @Override
    public String toString() {
        return id;
    }
}
