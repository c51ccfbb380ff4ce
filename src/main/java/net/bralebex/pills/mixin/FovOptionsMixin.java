package net.bralebex.pills.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.bralebex.pills.util.PlayerPillTracker;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_7172;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Environment(EnvType.CLIENT)
@Mixin(class_7172.class)
public abstract class FovOptionsMixin<T> {
    @Override
    @Shadow public abstract String toString();

    // Forced to have 60 fov
    @Inject(method = "getValue", at = @At("HEAD"), cancellable = true)
    public void overrideFovValue(CallbackInfoReturnable<Integer> cir) {
        class_315 options = class_310.method_1551().field_1690;
        if (options != null && (Object) this == options.method_41808()) {
            class_310 client = class_310.method_1551();
            PlayerPillTracker pillTracker = (PlayerPillTracker) client.field_1724;

            if (pillTracker != null && pillTracker.hasPill()) {
                cir.setReturnValue(60);
            }
        }
    }

    // Forced to have 0.0 fov effects
    @Inject(method = "getValue", at = @At("HEAD"), cancellable = true)
    public void overrideFovEffectsValue(CallbackInfoReturnable<Double> cir) {
        class_315 options = class_310.method_1551().field_1690;
        if (options != null && (Object) this == options.method_42454()) {
            class_310 client = class_310.method_1551();
            PlayerPillTracker pillTracker = (PlayerPillTracker) client.field_1724;

            if (pillTracker != null && pillTracker.hasPill()) {
                cir.setReturnValue(0d);
            }
        }
    }
}
