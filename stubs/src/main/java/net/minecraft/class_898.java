// Stand-in for Minecraft 1.21.6's EntityRenderDispatcher (class_898): the renderer of each entity type, players' included.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;

public class class_898 {
    private final Map<class_1299<?>, class_897<?, ?>> renderers = new HashMap<>();

    public class_898() {
        class_5617.class_5618 ctx = new class_5617.class_5618();
        EntityRendererRegistry.FACTORIES.forEach((type, factory) -> renderers.put(type, factory.create(ctx)));
        // All players share one renderer keyed by entity type here, while Minecraft picks a player
        // renderer by skin model.
        renderers.put(class_1299.field_6097, new class_922<class_1657, class_10055>(ctx) {
            @Override
            public class_10055 createRenderState() {
                return new class_10055();
            }
        });
    }

    @SuppressWarnings("unchecked")
    public <S extends class_10017> class_897<?, ? super S> method_68832(S state) {
        return (class_897<?, ? super S>) renderers.get(state.field_58171);
    }

    public class_897<?, ?> getRenderer(class_1299<?> type) {
        return renderers.get(type);
    }
}
