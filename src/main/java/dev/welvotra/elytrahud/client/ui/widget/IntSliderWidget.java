package dev.welvotra.elytrahud.client.ui.widget;

import java.util.function.IntConsumer;

import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.network.chat.Component;

/**
 * A slider for an {@code int} setting. The track position maps across the range; the value
 * is shown in the caption with {@code unit} appended and delivered through the callback.
 */
public final class IntSliderWidget extends AbstractSliderButton {

    private final String labelKey;
    private final int minimum;
    private final int maximum;
    private final String unit;
    private final IntConsumer onChange;

    public IntSliderWidget(
            int x,
            int y,
            int width,
            String labelKey,
            int minimum,
            int maximum,
            int initialValue,
            String unit,
            IntConsumer onChange
    ) {
        // The initial value is normalized to 0..1; minimum 0, maximum 200, initial 50 gives 0.25.
        // Height is fixed at 18.
        super(x, y, width, 18, Component.empty(), ((double) (initialValue - minimum)) / (maximum - minimum));

        this.labelKey = labelKey;
        this.minimum = minimum;
        this.maximum = maximum;
        this.unit = unit;
        this.onChange = onChange;

        // The super constructor got an empty message, so the caption is filled in here.
        updateMessage();
    }

    @Override
    protected void updateMessage() {
        setMessage(Component.translatable(labelKey, getSliderValue() + unit));
    }

    @Override
    protected void applyValue() {
        // The callback receives the same rounded value the caption shows.
        onChange.accept(getSliderValue());
    }

    private int getSliderValue() {
        // Rounds to the nearest integer; 0.255 across 0..200 gives 51.
        return (int) Math.round(minimum + value * (maximum - minimum));
    }
}
