// Stand-in for Minecraft 1.21.6's EntityRenderer (class_897): fills a render state, then draws it by naming the entity type.
package net.minecraft;

public abstract class class_897<T extends class_1297, S extends class_10017> {
    protected class_897(class_5617.class_5618 ctx) {
    }

    public abstract S createRenderState();

    public void method_62354(T entity, S state, float tickDelta) {
        state.field_58171 = entity.method_5864();
        state.field_53328 = entity.field_6012 + tickDelta;
    }

    public void method_3936(S state, class_4587 matrices, class_4597 vertexConsumers, int light) {
        state.drawn.add(class_7923.field_41177.getId(state.field_58171).toString());
    }
}
