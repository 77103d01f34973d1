// Stand-in for Minecraft's GuiGraphics: draws nothing, but keeps one line per draw call with the
// pose applied, e.g. "fill 4 4 70 10 #90000000", "text "78%" 20 8 #FFFFFFFF", "item minecraft:elytra 4 4".
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

import org.joml.Matrix3x2fStack;
import org.joml.Vector2f;

public class GuiGraphics {

    private final Matrix3x2fStack pose = new Matrix3x2fStack(16);
    private final int width;
    private final int height;
    @Getter
    private final List<String> lines = new ArrayList<>();

    public GuiGraphics(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int guiWidth() {
        return width;
    }

    public int guiHeight() {
        return height;
    }

    public Matrix3x2fStack pose() {
        return pose;
    }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        lines.add("fill " + at(x1, y1) + " " + at(x2, y2) + " " + argb(color));
    }

    public void fillGradient(int x1, int y1, int x2, int y2, int top, int bottom) {
        lines.add("gradient " + at(x1, y1) + " " + at(x2, y2) + " " + argb(top) + " " + argb(bottom));
    }

    /**
     * Font and shadow flag are ignored here; the line keeps only text, position and colour, while
     * the real method draws the text in that font.
     */
    public void drawString(Font font, String text, int x, int y, int color, boolean shadow) {
        lines.add("text \"" + text + "\" " + at(x, y) + " " + argb(color));
    }

    public void drawString(Font font, Component text, int x, int y, int color, boolean shadow) {
        drawString(font, text.getString(), x, y, color, shadow);
    }

    public void renderItem(ItemStack stack, int x, int y) {
        lines.add("item " + stack.getItem() + " " + at(x, y));
    }

    /**
     * Here the rectangle is only recorded and nothing is clipped, unlike the real method.
     */
    public void enableScissor(int x1, int y1, int x2, int y2) {
        lines.add("scissor " + at(x1, y1) + " " + at(x2, y2));
    }

    public void disableScissor() {
        lines.add("scissor off");
    }

    private String at(int x, int y) {
        Vector2f point = pose.transformPosition(new Vector2f(x, y));
        return Math.round(point.x) + " " + Math.round(point.y);
    }

    private static String argb(int color) {
        return String.format("#%08X", color);
    }
}
