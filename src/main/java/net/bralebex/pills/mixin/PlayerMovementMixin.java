/*
 * Cancels class_1297's move at its head whenever the instance is a class_1657 whose
 * PlayerPillTracker reports an attack animation in progress, so that call applies no movement.
 * Other instances move normally.
 */
package net.bralebex.pills.mixin;

import net.bralebex.pills.util.PlayerPillTracker;
import net.minecraft.class_1297;
import net.minecraft.class_1313;
import net.minecraft.class_1657;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1297.class)
public class PlayerMovementMixin {
    @Inject(method = "move", at = @At("HEAD"), cancellable = true)
    public void blockPlayerMovement(class_1313 movementType, class_243 movement, CallbackInfo ci) {
        // The mixin targets every class_1297, so this check limits the effect to class_1657. The
        // cast then requires each class_1657 to implement PlayerPillTracker, or it throws
        // ClassCastException.
        if ((Object) this instanceof class_1657 player) {
            PlayerPillTracker pillTracker = (PlayerPillTracker) player;

            if (pillTracker.isInAttackAnim()) {
                // Prevent player movement during attack animation
                ci.cancel();
            }
        }
    }
}
