/*
 * Runs at the start of each entity render-state update and, when the entity is a player with a
 * pill and the state is a player render state, attaches a PlayerPillRenderState to that state. The
 * pill is first synced to the player (field_6012 and the method_18798 value), and then the pill's
 * own renderer fills in the pill state. For the client's own player it also compares a local
 * movement check with the IS_MOVING component and sends ServerUpdateMovementPayload only when they
 * differ. When the player has no pill, any leftover pill state is dropped.
 */
package net.bralebex.pills.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.bralebex.pills.cardinal.ModComponents;
import net.bralebex.pills.cardinal.components.interfaces.BooleanComponent;
import net.bralebex.pills.entity.PlayerPillRenderState;
import net.bralebex.pills.entity.custom.AbstractPillEntity;
import net.bralebex.pills.network.payloads.ServerUpdateMovementPayload;
import net.bralebex.pills.util.PlayerPillTracker;
import net.bralebex.pills.util.PlayerRenderOverride;
import net.minecraft.class_10017;
import net.minecraft.class_10042;
import net.minecraft.class_10055;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_746;
import net.minecraft.class_897;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Environment(EnvType.CLIENT)
@Mixin(class_897.class)
public class RenderStateUpdaterMixin<T extends class_1297, S extends class_10017> {
    @Inject(method = "updateRenderState", at = @At("HEAD"))
    public void addPillInformation(T entity, S state, float tickProgress, CallbackInfo ci) {
        if (entity instanceof class_1657 player && state instanceof class_10055 playerRenderState) {
            PlayerPillTracker pillTracker = (PlayerPillTracker) player;
            PlayerRenderOverride pillOverride = (PlayerRenderOverride) playerRenderState;
            AbstractPillEntity pill = pillTracker.getPlayerPill();
            // Set on every update, not only when a pill exists, so the flag turns off the first
            // time hasPill() reports false.
            pillOverride.setShouldRenderPill(pillTracker.hasPill());

            if(pillTracker.hasPill()) {
                // A stored pill state is reused only while its playerId matches this player's
                // method_5628() value; if the state is missing or was built for a different id, a
                // fresh one is made so pill data never carries over between players.
                if(pillOverride.getRenderState() == null || player.method_5628() != pillOverride.getRenderState().playerId) {
                    pillOverride.setRenderState(new PlayerPillRenderState(player.method_5628()));
                }

                PlayerPillRenderState pillRenderState = pillOverride.getRenderState();
                pillRenderState.field_58171 = pill.method_5864();
                // Copies the player's field_6012 and method_18798 value onto the pill so the pill
                // renderer below works from the player's current values rather than the pill's
                // own.
                pill.field_6012 = player.field_6012;
                pill.method_18799(player.method_18798());

                class_310 client = class_310.method_1551();
                class_746 observer = client.field_1724;

                // Only the client's own player reports movement, so each client sends packets
                // about itself alone.
                if (observer.method_5628() == player.method_5628()) {
                    // A method_37268 result of 0.0004 counts as not moving and 0.0006 as moving,
                    // since the cutoff is 5.0E-4.
                    boolean isMoving = player.method_18798().method_37268() >= 5.0E-4F;
                    var movementUpdate = ((BooleanComponent) player.getComponent(ModComponents.IS_MOVING)).getValue() != isMoving;

                    // Sending only when the local result differs from the synced component gives
                    // one packet per change instead of one per frame; the server receiver then
                    // sets IS_MOVING, which stops further sends.
                    if (movementUpdate) {
                        ClientPlayNetworking.send(new ServerUpdateMovementPayload(isMoving));
                    }
                }

                // Let the pill's own renderer fill in the rest of the render state
                class_897<AbstractPillEntity, class_10042> pillRenderer =
                        (class_897<AbstractPillEntity, class_10042>) client.method_1561().method_68832(pillRenderState);
                // The renderer is looked up from pillRenderState and cast without a check, so it
                // must accept AbstractPillEntity and this state type.
                pillRenderer.method_62354(pill, pillRenderState, tickProgress);
            } else if(pillOverride.getRenderState() != null) {
                // Remove the render state once the player no longer has a pill
                pillOverride.setRenderState(null);
            }
        }
    }
}
