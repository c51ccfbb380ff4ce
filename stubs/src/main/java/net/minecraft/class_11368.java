// Stand-in for Minecraft 1.21.6's ReadView (class_11368): reads what a WriteView wrote.
package net.minecraft;

import java.util.Map;

public class class_11368 {
    private final Map<String, Object> values;

    class_11368(Map<String, Object> values) {
        this.values = values;
    }

    public int method_71424(String key, int fallback) {
        return values.get(key) instanceof Integer value ? value : fallback;
    }

    public boolean method_71433(String key, boolean fallback) {
        return values.get(key) instanceof Boolean value ? value : fallback;
    }
}
