// Stand-in for Minecraft 1.21.6's VertexConsumerProvider (class_4597): nothing is drawn on a screen here.
package net.minecraft;

public class class_4597 {
}
