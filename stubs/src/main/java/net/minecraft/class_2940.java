// Stand-in for Minecraft 1.21.6's TrackedData (class_2940): a key into an entity's data tracker.
package net.minecraft;

public final class class_2940<T> {
}
