// Stand-in for Minecraft 1.21.6's EntityAttribute (class_1320).
package net.minecraft;

public record class_1320(String id) {
}
