/*
 * Injects at the head of getValue on class_7172 so that two option instances report fixed values
 * while the object in client.field_1724, cast to PlayerPillTracker, reports hasPill. The instance
 * from method_41808 then yields 60 and the one from method_42454 yields 0.0. Both handlers run on
 * every getValue call, and when neither sets a value the original getter runs.
 */
package net.bralebex.pills.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.bralebex.pills.util.PlayerPillTracker;
import net.minecraft.class_310;
import net.minecraft.class_7172;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_7172.class)
public abstract class FovOptionsMixin<T> {
    // Forced to have 60 fov
    @Inject(method = "getValue", at = @At("HEAD"), cancellable = true)
    public void overrideFovValue(CallbackInfoReturnable<Integer> cir) {
        class_310 client = class_310.method_1551();
        // The generic return types are erased, so this identity check is what keeps each handler
        // to its own option. A null field_1690 overrides nothing.
        if (client.field_1690 != null && (Object) this == client.field_1690.method_41808()) {
            PlayerPillTracker pillTracker = (PlayerPillTracker) client.field_1724;

            if (pillTracker != null && pillTracker.hasPill()) {
                cir.setReturnValue(60);
            }
        }
    }

    // Forced to have 0.0 fov effects
    @Inject(method = "getValue", at = @At("HEAD"), cancellable = true)
    public void overrideFovEffectsValue(CallbackInfoReturnable<Double> cir) {
        class_310 client = class_310.method_1551();
        if (client.field_1690 != null && (Object) this == client.field_1690.method_42454()) {
            PlayerPillTracker pillTracker = (PlayerPillTracker) client.field_1724;

            if (pillTracker != null && pillTracker.hasPill()) {
                cir.setReturnValue(0d);
            }
        }
    }
}
