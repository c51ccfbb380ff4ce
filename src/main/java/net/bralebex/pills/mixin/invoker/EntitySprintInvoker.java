/*
 * Exposes the entity's isSprinting method through an interface, so callers can cast an entity and
 * read it.
 */
package net.bralebex.pills.mixin.invoker;

import net.minecraft.class_1297;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(value = class_1297.class)
public interface EntitySprintInvoker {
    @Invoker(value = "isSprinting")
    boolean invokeIsSprinting();
}
