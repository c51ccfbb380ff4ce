// Stand-in for Cardinal Components API 7's ComponentRegistry: one key per component id.
package org.ladysnake.cca.api.v3.component;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;
import net.minecraft.class_2960;

public final class ComponentRegistry {
    private static final Map<class_2960, ComponentKey<?>> KEYS = new LinkedHashMap<>();

    /**
     * componentClass is ignored here; Cardinal Components throws on a differing class.
     */
    @SuppressWarnings("unchecked")
    public static <C extends Component> ComponentKey<C> getOrCreate(class_2960 id, Class<C> componentClass) {
        return (ComponentKey<C>) KEYS.computeIfAbsent(id, ComponentKey::new);
    }

    public static Stream<ComponentKey<?>> stream() {
        return KEYS.values().stream();
    }
}
