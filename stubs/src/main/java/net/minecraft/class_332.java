// Stand-in for Minecraft 1.21.6's DrawContext (class_332): nothing is drawn on a screen here.
package net.minecraft;

public class class_332 {
}
