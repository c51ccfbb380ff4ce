// Stand-in for Minecraft 1.21.6's ValueLists (class_7995): id-to-value lookups.
package net.minecraft;

import java.util.function.IntFunction;
import java.util.function.ToIntFunction;

public final class class_7995 {
    @SuppressWarnings("unchecked")
    public static <T> IntFunction<T> method_47914(ToIntFunction<T> idGetter, T[] values, class_7996 outOfBounds) {
        Object[] byId = new Object[values.length];
        for (T value : values) {
            // This stub does not check for gaps or duplicate ids, unlike Minecraft, which throws
            // on them.
            byId[idGetter.applyAsInt(value)] = value;
        }
        return id -> (T) byId[id >= 0 && id < byId.length ? id : 0];
    }

    public enum class_7996 {
        field_41664
    }
}
