// Stand-in for Minecraft's mouse click event.
package net.minecraft.client.input;

public record MouseButtonEvent(double x, double y, int button) {
}
