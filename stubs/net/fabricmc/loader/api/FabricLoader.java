// Stand-in for Fabric Loader: the game folder's config folder, and the entrypoints named in the
// fabric.mod.json on the class path, made as Fabric makes them.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public final class FabricLoader {

    /** The game folder; the stand-in game runs in run/. */
    public static Path gameDir = Path.of("run");

    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Path getConfigDir() {
        return gameDir.resolve("config");
    }

    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        try (var reader = new InputStreamReader(FabricLoader.class.getResourceAsStream("/fabric.mod.json"),
                StandardCharsets.UTF_8)) {
            List<T> entrypoints = new ArrayList<>();
            var names = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray(key);

            for (JsonElement name : names == null ? List.<JsonElement>of() : names) {
                // Only no-arg class names work here; Fabric also accepts Class::member entries.
                entrypoints.add(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
            }

            return entrypoints;
        } catch (Exception e) {
            throw new IllegalStateException("cannot load the " + key + " entrypoints", e);
        }
    }
}
