// Stand-in for Minecraft's text component: a translation key and its arguments, resolved through
// the mod's assets/elytrahud/lang/en_us.json when it is on the class path, else shown as the key.
package net.minecraft.network.chat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class Component {

    private static final Map<String, String> LANGUAGE = loadLanguage();

    private final String key;
    private final Object[] args;

    private Component(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    public static Component translatable(String key, Object... args) {
        return new Component(key, args);
    }

    public static Component empty() {
        return new Component("", new Object[0]);
    }

    public String getString() {
        String format = LANGUAGE.get(key);
        return format == null ? key : String.format(format, args);
    }

    @Override
    public String toString() {
        return getString();
    }

    private static Map<String, String> loadLanguage() {
        InputStream in = Component.class.getResourceAsStream("/assets/elytrahud/lang/en_us.json");
        return in == null ? Map.of() : new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8),
                new TypeToken<Map<String, String>>() { }.getType());
    }
}
