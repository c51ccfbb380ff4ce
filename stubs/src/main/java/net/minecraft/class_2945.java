// Stand-in for Minecraft 1.21.6's DataTracker (class_2945) and its Builder (class_9222).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private final Map<class_2940<?>, Object> entries;

    private class_2945(Map<class_2940<?>, Object> entries) {
        this.entries = entries;
    }

    /**
     * This stub ignores the class and the handler and returns a fresh key with no id, unlike
     * Minecraft, which numbers keys per entity class.
     */
    public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2941<T> handler) {
        return new class_2940<>();
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> data) {
        return (T) entries.get(data);
    }

    public static class class_9222 {
        private final Map<class_2940<?>, Object> entries = new HashMap<>();

        public <T> class_9222 method_56912(class_2940<T> data, T value) {
            entries.put(data, value);
            return this;
        }

        public class_2945 build() {
            return new class_2945(entries);
        }
    }
}
