/*
 * Makes getStandingEyeHeight in class_1297 return 2.15 for the object in client.field_1724 while
 * its hasPill is true. Every other entity keeps its original value.
 */
package net.bralebex.pills.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.bralebex.pills.util.PlayerPillTracker;
import net.minecraft.class_1297;
import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_1297.class)
public class PlayerHeightMixin {
    @Inject(method = "getStandingEyeHeight", at = @At("HEAD"), cancellable = true)
    public void updatePillEyeHeight(CallbackInfoReturnable<Float> cir) {
        class_310 client = class_310.method_1551();
        PlayerPillTracker pillTracker = (PlayerPillTracker) client.field_1724;

        // A null field_1724 never equals this, so hasPill is never called on null.
        if (pillTracker == (Object) this && pillTracker.hasPill()) {
            cir.setReturnValue(2.15f);
        }
    }
}
