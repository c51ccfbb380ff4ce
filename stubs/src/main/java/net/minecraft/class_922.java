// Stand-in for Minecraft 1.21.6's LivingEntityRenderer (class_922): render is its own, for the mod's mixin.
package net.minecraft;

public abstract class class_922<T extends class_1309, S extends class_10042> extends class_897<T, S> {
    protected class_922(class_5617.class_5618 ctx) {
        super(ctx);
    }

    @Override
    public void method_3936(S state, class_4587 matrices, class_4597 vertexConsumers, int light) {
        super.method_3936(state, matrices, vertexConsumers, light);
    }
}
