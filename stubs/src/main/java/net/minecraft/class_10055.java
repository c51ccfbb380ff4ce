// Stand-in for Minecraft 1.21.6's PlayerEntityRenderState (class_10055).
package net.minecraft;

public class class_10055 extends class_10042 {
}
