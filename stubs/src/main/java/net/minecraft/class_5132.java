// Stand-in for Minecraft 1.21.6's DefaultAttributeContainer (class_5132), its Builder (class_5133) and the default attributes of each entity type.
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public record class_5132(Map<class_6880<class_1320>, Double> base) {
    public static final Map<class_1299<?>, class_5132> DEFAULTS = new HashMap<>();

    public static class class_5133 {
        private final Map<class_6880<class_1320>, Double> base = new LinkedHashMap<>();

        public class_5133 method_26868(class_6880<class_1320> attribute, double value) {
            base.put(attribute, value);
            return this;
        }

        public class_5132 build() {
            return new class_5132(base);
        }
    }
}
