// Stand-in for Minecraft 1.21.6's SpawnGroup (class_1311): MISC.
package net.minecraft;

public enum class_1311 {
    field_17715
}
