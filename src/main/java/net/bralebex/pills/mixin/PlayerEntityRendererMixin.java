/*
 * Replaces player rendering at the head of class_922's render method. This happens only when the
 * state is a class_10055 whose PlayerRenderOverride view asks for a pill. The pill state it holds
 * is then drawn by its own renderer, and the normal render is cancelled. Any other state renders
 * as usual.
 */
package net.bralebex.pills.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.bralebex.pills.entity.custom.AbstractPillEntity;
import net.bralebex.pills.util.PlayerRenderOverride;
import net.minecraft.class_10042;
import net.minecraft.class_10055;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_922;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.renderer.base.GeoRenderState;

@Mixin(class_922.class)
@Environment(EnvType.CLIENT)
public class PlayerEntityRendererMixin<S extends class_10042, T extends AbstractPillEntity> {

    @Inject(method = "render(Lnet/minecraft/client/render/entity/state/LivingEntityRenderState;Lnet/minecraft/client/util/math/MatrixStack;Lnet/minecraft/client/render/VertexConsumerProvider;I)V", at = @At("HEAD"), cancellable = true)
    public void renderPlayerPill(S livingEntityRenderState, class_4587 matrixStack, class_4597 vertexConsumerProvider, int light, CallbackInfo ci) {
        if (livingEntityRenderState instanceof class_10055 playerRenderState) {
            PlayerRenderOverride playerRenderOverride = (PlayerRenderOverride) playerRenderState;

            if (playerRenderOverride.shouldRenderPill()) {
                // The renderer is looked up from the pill state rather than the player state. The
                // light passed to this call is stored on that state as Geckolib data before
                // drawing, so the pill gets the player's light.
                var pillRenderer = class_310.method_1551().method_1561().method_68832(playerRenderOverride.getRenderState());

                ((GeoRenderState) playerRenderOverride.getRenderState()).addGeckolibData(DataTickets.PACKED_LIGHT, light);

                pillRenderer.method_3936(playerRenderOverride.getRenderState(), matrixStack, vertexConsumerProvider, light);
                // Cancelling after the draw keeps the player model from also being drawn under the
                // pill.
                ci.cancel();
            }
        }
    }
}
