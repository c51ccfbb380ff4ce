// Stand-in for Minecraft 1.21.6's BlockState (class_2680): a block with its step sound.
package net.minecraft;

public record class_2680(class_3414 stepSound) {
}
