// Stand-in for Minecraft 1.21.6's PlayerEntity (class_1657): tick, step sound and attack are its own, for the mod's mixins.
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    static {
        class_5132.DEFAULTS.put(class_1299.field_6097, new class_5132.class_5133()
                .method_26868(class_5134.field_23716, 20.0)
                .method_26868(class_5134.field_23719, 0.1)
                .method_26868(class_5134.field_23721, 1.0)
                .build());
    }

    private final String name;

    protected class_1657(class_1937 world, String name) {
        super(class_1299.field_6097, world);
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public void method_5773() {
        super.method_5773();
    }

    @Override
    protected void method_5712(class_2338 pos, class_2680 state) {
        super.method_5712(pos, state);
    }

    public void method_7324(class_1297 target) {
        if (method_37908() instanceof class_3218 world) {
            // Only the attack damage attribute is dealt here, while Minecraft also applies attack
            // cooldown scaling, critical hits and enchantments.
            target.method_64397(world, method_48923().method_48812(this), (float) method_5996(class_5134.field_23721).getValue());
        }
    }
}
