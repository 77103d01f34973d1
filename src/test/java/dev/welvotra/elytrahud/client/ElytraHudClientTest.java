/*
 * Runs the game end to end with a temporary game folder: settings are saved to that folder's
 * config file, scripted commands drive the player and the input, and each frame's draw calls come
 * back as printed lines to compare. One test checks the exact panel at one anchor, and the other
 * checks each cause that hides it.
 */
package dev.welvotra.elytrahud.client;

import static org.junit.jupiter.api.Assertions.*;

import dev.welvotra.elytrahud.config.ElytraHudAnchor;
import dev.welvotra.elytrahud.config.ElytraHudConfig;
import dev.welvotra.elytrahud.config.ElytraHudConfigStore;
import dev.welvotra.elytrahud.config.ElytraHudVisibility;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The HUD as the game draws it: ElytraHudClient started from fabric.mod.json, its element drawn each frame. */
class ElytraHudClientTest {

    @TempDir
    Path gameDir;

    /**
     * The loader's game folder and the client instance are static and shared by every test. So the
     * folder is pointed at this test's temporary one, and the GUI and debug toggles are reset,
     * before Main.start reads the config.
     */
    @BeforeEach
    void start() {
        FabricLoader.gameDir = gameDir;
        Minecraft.getInstance().options.hideGui = false;
        if (Minecraft.getInstance().getDebugOverlay().showDebugScreen()) {
            Minecraft.getInstance().getDebugOverlay().toggleOverlay();
        }
        Main.start();
    }

    @Test
    void drawsThePlayersElytraRocketsAndSpeedAtTheAnchor() {
        var config = new ElytraHudConfig();
        config.setAnchor(ElytraHudAnchor.BOTTOM_RIGHT);
        ElytraHudConfigStore.save(config);

        // At BOTTOM_RIGHT in the 427 by 240 GUI, the 174 by 24 panel starts at 427 - 174 = 253 and
        // 240 - 24 = 216. The icon sits 4 in, the bar fills 51 of the 66-pixel durability segment
        // for 78%, and each later segment starts 6 after the previous one ends.
        List<String> lines = run("elytra 95", "rockets 24", "fly 58", "frame");

        assertTrue(lines.containsAll(List.of(
                "fill 253 216 427 240 #90000000",
                "item minecraft:elytra 257 220",
                "fill 279 225 330 231 #FF99C73D",
                "text \"78%\" 303 223 #FFFFFFFF",
                "item minecraft:firework_rocket 351 220",
                "text \"24\" 369 223 #FFFFFFFF",
                "text \"58 m/s\" 387 223 #FFFFFFFF")), lines.toString());
    }

    @Test
    void hidesForModOffGuiHiddenDebugScreenAndVisibility() throws Exception {
        run("elytra 95", "fly 58");
        assertTrue(isDrawn());

        // Each hiding cause is undone before the next is set, so only one is active at each check;
        // the second f1 restores the GUI before debug opens the overlay.
        run("f1");
        assertFalse(isDrawn());
        run("f1", "debug");
        assertFalse(isDrawn());
        run("debug");

        var config = new ElytraHudConfig();
        config.setVisibility(ElytraHudVisibility.GLIDING);
        ElytraHudConfigStore.save(config);
        // Saving alone is enough for the next frame to use the new visibility, with no restart.
        assertTrue(isDrawn());
        run("land");
        assertFalse(isDrawn());

        config.setVisibility(ElytraHudVisibility.ELYTRA_WORN);
        ElytraHudConfigStore.save(config);
        assertTrue(isDrawn());
        run("elytra off");
        assertFalse(isDrawn());

        config.setVisibility(ElytraHudVisibility.ALWAYS);
        ElytraHudConfigStore.save(config);
        // With no elytra, the durability text is "--", centred in the 66-pixel segment at the
        // top-left origin: 4 + 16 + 6 + 33 - 6 = 53.
        assertTrue(run("frame").contains("text \"--\" 53 7 #FFFFFFFF"));

        // Written straight to the file rather than through save, so only the restart below makes
        // it current; Gson keeps the defaults for every field the JSON leaves out.
        Files.writeString(gameDir.resolve("config/elytrahud.json"), "{\"enabled\": false}");
        Main.start();
        assertFalse(isDrawn());
    }

    private static boolean isDrawn() {
        return run("frame").size() > 1;
    }

    private static List<String> run(String... commands) {
        List<String> printed = List.of();
        for (String command : commands) {
            printed = Main.execute(command);
        }
        return printed;
    }
}
