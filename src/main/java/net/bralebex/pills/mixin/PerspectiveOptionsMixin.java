/*
 * Intercepts perspective changes on the client. Depending on the local player's pill state, read
 * through PlayerPillTracker, it passes a different perspective to the shadowed method_31043 and
 * cancels the original call. The two injections never act on the same call, because one needs
 * hasPill to be true and the other needs it to be false.
 */
package net.bralebex.pills.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.bralebex.pills.util.PlayerPillTracker;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_5498;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_315.class)
@Environment(EnvType.CLIENT)
public abstract class PerspectiveOptionsMixin {
    @Shadow public abstract void method_31043(class_5498 perspective);

    // Prevents the player from pressing F5 to switch to first-person perspective whilst using a pill.
    @Inject(method = "setPerspective", at = @At("HEAD"), cancellable = true)
    public void disableFirstPerson(class_5498 perspective, CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        PlayerPillTracker pillTracker = (PlayerPillTracker) client.field_1724;

        // A player with a pill who asks for a perspective for which method_31034 is true gets
        // field_26665 instead.
        if (perspective.method_31034() && pillTracker != null && pillTracker.hasPill()) {
            this.method_31043(class_5498.field_26665);
            ci.cancel();
        }
    }

    // Forces the player to first-person perspective while being scared by a pill.
    @Inject(method = "setPerspective", at = @At("HEAD"), cancellable = true)
    public void forceFirstPerson(class_5498 perspective, CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        PlayerPillTracker pillTracker = (PlayerPillTracker) client.field_1724;

        // Only a player who is in the attack animation and has no pill, the one being scared, is
        // redirected to field_26664.
        if (!perspective.method_31034() && pillTracker != null && pillTracker.isInAttackAnim() && !pillTracker.hasPill()) {
            this.method_31043(class_5498.field_26664);
            ci.cancel();
        }
    }
}
