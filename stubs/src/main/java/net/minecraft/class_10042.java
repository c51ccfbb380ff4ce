// Stand-in for Minecraft 1.21.6's LivingEntityRenderState (class_10042).
package net.minecraft;

public class class_10042 extends class_10017 {
    public float field_53446;
}
