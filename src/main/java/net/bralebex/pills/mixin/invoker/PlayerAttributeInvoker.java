/*
 * Exposes getAttributeInstance from class_1309 through an interface, so callers can cast such an
 * entity and fetch the class_1324 for a given attribute entry.
 */
package net.bralebex.pills.mixin.invoker;

import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1324;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(value = class_1309.class)
public interface PlayerAttributeInvoker {
    @Invoker(value = "getAttributeInstance")
    class_1324 invokeGetAttributeInstance(class_6880<class_1320> attribute);
}
