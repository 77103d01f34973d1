// Stand-in for Minecraft's client: only the members Elytra HUD calls.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {

    /** The stand-in's GUI-scaled window size. */
    public static final int GUI_WIDTH = 427;
    public static final int GUI_HEIGHT = 240;

    private static final Minecraft INSTANCE = new Minecraft();

    public final Options options = new Options();
    public final Font font = new Font();
    public LocalPlayer player;
    public Screen screen;
    private final DebugScreenOverlay debugOverlay = new DebugScreenOverlay();

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public DebugScreenOverlay getDebugOverlay() {
        return debugOverlay;
    }

    public void setScreen(Screen screen) {
        this.screen = screen;

        if (screen != null) {
            screen.init(this, GUI_WIDTH, GUI_HEIGHT);
        }
    }

    /** Stand-in for the game options. */
    public static class Options {
        public boolean hideGui;
    }

    /** Stand-in for the F3 debug overlay. */
    public static class DebugScreenOverlay {
        private boolean shown;

        public boolean showDebugScreen() {
            return shown;
        }

        public void toggleOverlay() {
            shown = !shown;
        }
    }
}
