/*
 * Drives the settings screen with scripted clicks, scrolls and Esc, reading both the drawn frame
 * and the saved config. Each test starts with the screen open in a fresh temporary game folder,
 * set before Main.start so the config is read from there.
 */
package dev.welvotra.elytrahud.client.ui;

import static org.junit.jupiter.api.Assertions.*;

import dev.welvotra.elytrahud.config.ElytraHudAnchor;
import dev.welvotra.elytrahud.config.ElytraHudConfigStore;
import dev.welvotra.elytrahud.config.ElytraHudVisibility;

import java.nio.file.Path;
import java.util.stream.Stream;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The settings screen as Mod Menu opens it, driven by clicks and the mouse wheel. */
class ElytraHudConfigScreenTest {

    @TempDir
    Path gameDir;

    @BeforeEach
    void open() {
        FabricLoader.gameDir = gameDir;
        Main.start();
        Main.execute("menu");
    }

    @Test
    void editsEverySettingKindWithALivePreviewAndSavesOnClose() {
        // The frame before any edit serves as a baseline, so a preview line that vanishes later
        // proves the preview follows the edits.
        var before = Main.execute("frame");
        assertTrue(before.contains("text \"General\" 8 28 #FF8FC0F0"), before.toString());
        assertTrue(before.contains("text \"58 m/s\" 364 33 #FFFFFFFF"), before.toString());

        // The first click lands on the Speed toggle, which is drawn at 144, 127; the four clicks
        // together set speed off, BOTTOM_RIGHT, GLIDING and 150%.
        Stream.of("click 150 127", "click 50 185", "click 150 70", "click 140 209").forEach(Main::execute);

        var after = Main.execute("frame");
        assertTrue(after.contains("text \"Scale: 150%\" 75 205 #FFFFFFFF"), after.toString());
        assertTrue(after.contains("text \"Bottom right\" 72 174 #FF8FC0F0"), after.toString());
        assertTrue(after.contains("item minecraft:elytra 225 99"), after.toString());
        // The speed text is gone from the live preview before anything is saved.
        assertFalse(after.contains("text \"58 m/s\" 364 33 #FFFFFFFF"));

        Main.execute("esc");
        assertNull(Minecraft.getInstance().screen);
        // Reloading from disk proves that closing wrote the file, not only the in-memory copy.
        ElytraHudConfigStore.load();
        var saved = ElytraHudConfigStore.getConfigSnapshot();
        assertFalse(saved.isShowSpeed());
        assertEquals(ElytraHudAnchor.BOTTOM_RIGHT, saved.getAnchor());
        assertEquals(ElytraHudVisibility.GLIDING, saved.getVisibility());
        assertEquals(150, saved.getScale());
    }

    @Test
    void scrollingMovesTheColumnAndWidgetsScrolledOutAreNeitherDrawnNorClickable() {
        Main.execute("scroll 100 100 -10");
        var frame = Main.execute("frame");
        assertFalse(frame.contains("text \"Speed\" 144 127 #FFFFFFFF"));
        assertTrue(frame.contains("text \"Low warning\" 24 193 #FFFFFFFF"), frame.toString());

        // The click at 150, 20 falls where a scrolled-out widget sits; showSpeed staying true
        // shows it got no click. The click at 50, 195, beside "Low warning", turns the warning
        // off.
        Stream.of("click 150 20", "click 50 195", "esc").forEach(Main::execute);

        // No reload is needed here, since saving makes a copy current in memory.
        var saved = ElytraHudConfigStore.getConfigSnapshot();
        assertTrue(saved.isShowSpeed());
        assertFalse(saved.isLowDurabilityWarning());
    }
}
