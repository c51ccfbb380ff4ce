// Stand-in for Minecraft 1.21.6's Item (class_1792) and its Settings (class_1793).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 {
    private final int maxCount;
    final Map<class_9331<?>, Object> components;

    /**
     * A missing registry key goes unchecked here, unlike Minecraft, whose Item constructor throws
     * when the settings have none.
     */
    public class_1792(class_1793 settings) {
        this.maxCount = settings.maxCount;
        this.components = settings.components;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return class_1269.field_5811;
    }

    public static class class_1793 {
        private int maxCount = 64;
        private final Map<class_9331<?>, Object> components = new HashMap<>();
        private class_5321<class_1792> registryKey;

        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public <T> class_1793 method_57349(class_9331<T> type, T value) {
            components.put(type, value);
            return this;
        }

        public class_1793 method_63686(class_5321<class_1792> registryKey) {
            this.registryKey = registryKey;
            return this;
        }
    }
}
