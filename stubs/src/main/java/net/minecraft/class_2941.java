// Stand-in for Minecraft 1.21.6's TrackedDataHandler (class_2941).
package net.minecraft;

public final class class_2941<T> {
}
