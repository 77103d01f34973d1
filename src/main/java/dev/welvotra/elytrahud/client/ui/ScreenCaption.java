package dev.welvotra.elytrahud.client.ui;

import lombok.AllArgsConstructor;
import lombok.Getter;

import net.minecraft.network.chat.Component;

/** A caption's text together with its x and logical Y placement. */
@Getter
@AllArgsConstructor
public final class ScreenCaption {

    private final Component text;
    private final int x;
    /**
     * Both coordinates are fixed at construction; the class has no setters.
     */
    private final int logicalY;
}
