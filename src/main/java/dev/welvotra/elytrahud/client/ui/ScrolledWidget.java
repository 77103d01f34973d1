package dev.welvotra.elytrahud.client.ui;

import lombok.AllArgsConstructor;
import lombok.Getter;

import net.minecraft.client.gui.components.AbstractWidget;

/** A widget together with the logical Y it was placed at before scrolling is applied. */
@Getter
@AllArgsConstructor
public final class ScrolledWidget {

    private final AbstractWidget widget;
    /**
     * Final; the widget reference and its unscrolled Y never change after construction.
     */
    private final int logicalY;
}
