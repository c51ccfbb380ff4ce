// Stand-in for Minecraft 1.21.6's Perspective (class_5498): FIRST_PERSON and THIRD_PERSON_BACK.
package net.minecraft;

public enum class_5498 {
    field_26664,
    field_26665;

    public boolean method_31034() {
        return this == field_26664;
    }
}
