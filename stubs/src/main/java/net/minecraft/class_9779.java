// Stand-in for Minecraft 1.21.6's RenderTickCounter (class_9779): nothing is drawn on a screen here.
package net.minecraft;

public class class_9779 {
}
