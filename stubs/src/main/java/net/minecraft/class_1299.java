// Stand-in for Minecraft 1.21.6's EntityType (class_1299), its Builder (class_1300) and EntityFactory (class_4049).
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> field_6097 = class_2378.method_10230(class_7923.field_41177,
            class_2960.method_60655("minecraft", "player"), new class_1299<>(null, 0.6f, 1.62f));
    private final class_4049<T> factory;
    public final float width;
    public final float eyeHeight;

    private class_1299(class_4049<T> factory, float width, float eyeHeight) {
        this.factory = factory;
        this.width = width;
        this.eyeHeight = eyeHeight;
    }

    public T create(class_1937 world) {
        return factory.create(this, world);
    }

    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 world);
    }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private float width = 0.6f;
        private float height = 1.8f;

        private class_1300(class_4049<T> factory) {
            this.factory = factory;
        }

        /**
         * The spawn group is ignored here, and method_5905 ignores its key; Minecraft's builder
         * uses both.
         */
        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 spawnGroup) {
            return new class_1300<>(factory);
        }

        public class_1300<T> method_17687(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public class_1299<T> method_5905(class_5321<class_1299<?>> key) {
            return new class_1299<>(factory, width, height * 0.85f);
        }
    }
}
