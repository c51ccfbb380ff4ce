// Stand-in for Minecraft 1.21.6's EntityAttributes (class_5134).
package net.minecraft;

/**
 * No default or clamping range, unlike Minecraft's attributes.
 */
public final class class_5134 {
    public static final class_6880<class_1320> field_23716 = new class_6880<>(new class_1320("max_health"));
    public static final class_6880<class_1320> field_23719 = new class_6880<>(new class_1320("movement_speed"));
    public static final class_6880<class_1320> field_23721 = new class_6880<>(new class_1320("attack_damage"));
    public static final class_6880<class_1320> field_23724 = new class_6880<>(new class_1320("armor"));
}
