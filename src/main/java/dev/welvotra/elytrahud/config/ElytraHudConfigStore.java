package dev.welvotra.elytrahud.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.nio.file.Files;
import java.nio.file.Path;

import lombok.SneakyThrows;
import lombok.experimental.UtilityClass;

import net.fabricmc.loader.api.FabricLoader;

/**
 * Holds the current {@link ElytraHudConfig} and keeps it in {@code elytrahud.json} in Fabric's
 * config folder.
 */
@UtilityClass
public class ElytraHudConfigStore {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private static ElytraHudConfig current = new ElytraHudConfig();

    /**
     * A copy of the current settings, free to read or edit.
     */
    public static ElytraHudConfig getConfigSnapshot() {
        return copy(current);
    }

    /**
     * Reads the config file, or takes the defaults when there is none.
     */
    @SneakyThrows
    public static void load() {
        Path file = getConfigFile();
        current = Files.exists(file)
                ? GSON.fromJson(Files.readString(file), ElytraHudConfig.class)
                : new ElytraHudConfig();
    }

    /**
     * Writes {@code config} to the config file and makes a copy of it current.
     */
    @SneakyThrows
    public static void save(ElytraHudConfig config) {
        Path file = getConfigFile();
        Files.createDirectories(file.getParent());
        Files.writeString(file, GSON.toJson(config));
        current = copy(config);
    }

    private static ElytraHudConfig copy(ElytraHudConfig config) {
        return GSON.fromJson(GSON.toJsonTree(config), ElytraHudConfig.class);
    }

    private static Path getConfigFile() {
        return FabricLoader.getInstance().getConfigDir().resolve("elytrahud.json");
    }
}
