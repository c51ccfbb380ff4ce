// Stand-in for Cardinal Components API 7's ComponentKey: each provider's component, made by the registered player factory; sync copies it to the client's copy of the entity.
package org.ladysnake.cca.api.v3.component;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Function;
import net.minecraft.class_11372;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import org.ladysnake.cca.api.v3.entity.RespawnCopyStrategy;

public final class ComponentKey<C extends Component> {
    public final class_2960 id;
    public Function<class_1657, ? extends C> playerFactory;
    public RespawnCopyStrategy respawnStrategy;
    private final Map<Object, C> components = new WeakHashMap<>();

    ComponentKey(class_2960 id) {
        this.id = id;
    }

    public C get(Object provider) {
        // A provider with no component gives null here, unlike Cardinal Components API, which
        // throws.
        return components.computeIfAbsent(provider, p -> p instanceof class_1657 player && playerFactory != null ? playerFactory.apply(player) : null);
    }

    public void sync(Object provider) {
        class_1297 entity = (class_1297) provider;
        // Sync here copies the component's full saved data straight into the client's copy instead
        // of sending a sync packet.
        if (!entity.method_37908().field_9236 && get(entity) != null) {
            class_1297 copy = class_310.method_1551().field_1687.method_8469(entity.method_5628());
            if (copy != null) {
                copy(entity, copy);
            }
        }
    }

    public void copyForRespawn(class_1657 from, class_1657 to) {
        if (respawnStrategy == RespawnCopyStrategy.ALWAYS_COPY) {
            copy(from, to);
        }
    }

    private void copy(Object from, Object to) {
        class_11372 view = new class_11372();
        get(from).writeData(view);
        get(to).readData(view.read());
    }
}
