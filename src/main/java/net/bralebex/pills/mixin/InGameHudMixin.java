/*
 * Hides the main in-game HUD on the client while the local player has a pill, by cancelling
 * renderMainHud before any of it runs.
 */
package net.bralebex.pills.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.bralebex.pills.util.PlayerPillTracker;
import net.minecraft.class_310;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_9779;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_329.class)
@Environment(EnvType.CLIENT)
public class InGameHudMixin {
    // Immediately exits renderMainHud() when the player uses a pill.
    @Inject(method = "renderMainHud", at = @At("HEAD"), cancellable = true)
    public void hideMainHudAsPill(class_332 context, class_9779 tickCounter, CallbackInfo ci) {
        // field_1724 can be null when no player is loaded, so it is checked before hasPill;
        // casting a null reference does not throw.
        PlayerPillTracker pillTracker = (PlayerPillTracker) class_310.method_1551().field_1724;
        if (pillTracker != null && pillTracker.hasPill()) {
            ci.cancel();
        }
    }
}
