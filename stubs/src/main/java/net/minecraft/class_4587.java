// Stand-in for Minecraft 1.21.6's MatrixStack (class_4587): nothing is drawn on a screen here.
package net.minecraft;

public class class_4587 {
}
