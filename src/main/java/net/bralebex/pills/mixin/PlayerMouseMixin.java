/*
 * Freezes camera movement on the client for the player being scared. updateMouse is cancelled at
 * its start while the local player is in the attack animation and has no pill, the same condition
 * PerspectiveOptionsMixin uses to force a perspective.
 */
package net.bralebex.pills.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.bralebex.pills.util.PlayerPillTracker;
import net.minecraft.class_310;
import net.minecraft.class_312;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_312.class)
public class PlayerMouseMixin {

    // Prevents the player from moving their camera whilst being scared by another player's pill.
    @Inject(method = "updateMouse", at = @At("HEAD"), cancellable = true)
    public void abortCameraMovement(double timeDelta, CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        // field_1724 may be null, which the condition checks first.
        PlayerPillTracker pillTracker = (PlayerPillTracker) client.field_1724;

        if (pillTracker != null && pillTracker.isInAttackAnim() && !pillTracker.hasPill()) {
            ci.cancel();
        }
    }
}
