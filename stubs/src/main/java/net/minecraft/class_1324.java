// Stand-in for Minecraft 1.21.6's EntityAttributeInstance (class_1324): a base value and modifiers by id.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1324 {
    private final double base;
    private final Map<class_2960, class_1322> modifiers = new LinkedHashMap<>();

    public class_1324(double base) {
        this.base = base;
    }

    public boolean method_6196(class_2960 id) {
        return modifiers.containsKey(id);
    }

    /**
     * A repeated id replaces here; Minecraft throws.
     */
    public void method_26835(class_1322 modifier) {
        modifiers.put(modifier.id(), modifier);
    }

    public void method_6202(class_1322 modifier) {
        modifiers.remove(modifier.id());
    }

    public double getBaseValue() {
        return base;
    }

    // Every modifier here multiplies the total (ADD_MULTIPLIED_TOTAL).
    public double getValue() {
        double value = base;
        for (class_1322 modifier : modifiers.values()) {
            value *= 1 + modifier.value();
        }
        return value;
    }
}
