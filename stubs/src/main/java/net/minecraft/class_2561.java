// Stand-in for Minecraft 1.21.6's Text (class_2561): a translatable text resolved through each mod's en_us lang file.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import net.fabricmc.loader.Knot;

public final class class_2561 {
    private static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String key;

    private class_2561(String key) {
        this.key = key;
    }

    public static class_2561 method_43471(String key) {
        return new class_2561(key);
    }

    /**
     * Reads only the mods' en_us files, without Minecraft's own strings or the chosen language.
     */
    public String getString() {
        if (LANGUAGE.isEmpty()) {
            for (String modId : Knot.MOD_IDS) {
                var lang = ClassLoader.getSystemResourceAsStream("assets/" + modId + "/lang/en_us.json");
                if (lang != null) {
                    for (Map.Entry<String, JsonElement> entry : new JsonParser().parse(new InputStreamReader(lang, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
                        LANGUAGE.put(entry.getKey(), entry.getValue().getAsString());
                    }
                }
            }
        }
        return LANGUAGE.getOrDefault(key, key);
    }
}
