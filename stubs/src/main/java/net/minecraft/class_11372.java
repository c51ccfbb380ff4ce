// Stand-in for Minecraft 1.21.6's WriteView (class_11372): named values written for saving or syncing.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_11372 {
    private final Map<String, Object> values = new HashMap<>();

    public void method_71465(String key, int value) {
        values.put(key, value);
    }

    public void method_71472(String key, boolean value) {
        values.put(key, value);
    }

    public class_11368 read() {
        return new class_11368(values);
    }
}
