/*
 * Changes how a player with a pill behaves. Footsteps use the pill entity's sound, walking and
 * sprinting speed are adjusted every tick by two attribute modifiers, and a melee attack is turned
 * into a scare on another player. All checks read pill state through PlayerPillTracker, which
 * PlayerEntityMixin implements on the same player class. A scare is started by
 * setInAttackAsAttacker and announced to all players with PillScareAnimPayload.
 */
package net.bralebex.pills.mixin;

import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.bralebex.pills.entity.custom.AbstractPillEntity;
import net.bralebex.pills.mixin.invoker.EntitySprintInvoker;
import net.bralebex.pills.mixin.invoker.PlayerAttributeInvoker;
import net.bralebex.pills.network.payloads.PillScareAnimPayload;
import net.bralebex.pills.util.PlayerPillTracker;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class PlayerFunctionsMixin extends class_1309 {
    @Unique private static final class_2960 WALK_ID = class_2960.method_60655("hujoes-pills", "pill_walk");
    @Unique private static final class_2960 SPRINT_ID = class_2960.method_60655("hujoes-pills", "pill_sprint");
    /**
     * Both modifiers use the operation field_6331, the walk one with amount -0.65 and the sprint
     * one with 0.9. Their ids let updateMovementSpeed check whether each one is present.
     */
    @Unique private static final class_1322 PILL_WALK = new class_1322(WALK_ID, -0.65, class_1322.class_1323.field_6331);
    @Unique private static final class_1322 PILL_SPRINT = new class_1322(SPRINT_ID, 0.9, class_1322.class_1323.field_6331);

    protected PlayerFunctionsMixin(class_1299<? extends class_1309> entityType, class_1937 world) {
        super(entityType, world);
    }

    // Plays a custom step sound instead of the footstep sounds of the blocks that your character is walking on
    @Inject(method = "playStepSound", at = @At("HEAD"), cancellable = true)
    public void replaceStepSound(class_2338 pos, class_2680 state, CallbackInfo ci) {
        PlayerPillTracker pillTracker = (PlayerPillTracker) this;

        if (pillTracker.hasPill()) {
            AbstractPillEntity pill = pillTracker.getPlayerPill();
            // The pill entity's method_5712 gets the same block position and state, and cancelling
            // skips the player's own step sound.
            pill.method_5712(pos, state);
            ci.cancel();
        }
    }

    // Adjusts the player's walking and sprinting speed whilst using a pill
    @Inject(method = "tick", at = @At("TAIL"))
    public void updateMovementSpeed(CallbackInfo ci) {
        class_1324 entityAttributeInstance = ((PlayerAttributeInvoker) this).invokeGetAttributeInstance(class_5134.field_23719);
        PlayerPillTracker pillTracker = (PlayerPillTracker) this;
        boolean isSprinting = ((EntitySprintInvoker) this).invokeIsSprinting();

        if (pillTracker.hasPill()) {
            // At most one of the two modifiers is kept at a time. Each branch acts only when its
            // own modifier is missing: it removes the other and adds its own, so work is done only
            // on the tick the sprint state flips. For example, starting to sprint adds PILL_SPRINT
            // once, and later ticks find SPRINT_ID and do nothing.
            if (!isSprinting) {
                if (!entityAttributeInstance.method_6196(WALK_ID)) {
                    entityAttributeInstance.method_6202(PILL_SPRINT);
                    entityAttributeInstance.method_26835(PILL_WALK);
                }
            } else {
                if (!entityAttributeInstance.method_6196(SPRINT_ID)) {
                    entityAttributeInstance.method_6202(PILL_WALK);
                    entityAttributeInstance.method_26835(PILL_SPRINT);
                }
            }
        } else {
            // Without a pill both modifiers are removed, each only if it is present.
            if (entityAttributeInstance.method_6196(WALK_ID)) { entityAttributeInstance.method_6202(PILL_WALK); }
            if (entityAttributeInstance.method_6196(SPRINT_ID)) { entityAttributeInstance.method_6202(PILL_SPRINT); }
        }
    }

    // Player's attack method; checks whether the player can attack or not
    @Inject(method = "attack", at = @At("HEAD"), cancellable = true)
    public void initiateAttackSequence(class_1297 target, CallbackInfo ci) {
        // Runs only when the target's world has field_9236 false, and the later cast of that world
        // to class_3218 depends on this.
        if (!target.method_37908().field_9236) {
            PlayerPillTracker pillTracker = (PlayerPillTracker) this;

            if (pillTracker.hasPill()) {
                // A scare starts only if no animation is already running and the target is a
                // player without a pill; other targets get nothing beyond the cancel below.
                if (!pillTracker.isInAttackAnim() && target instanceof class_1657 player && !((PlayerPillTracker) player).hasPill()) {

                    AbstractPillEntity pill = pillTracker.getPlayerPill();
                    if (pill != null) { pill.angleTargetForAttack(target, this.method_19538(), this.method_36454(), pill.pitchForAttack); }
                    pillTracker.setInAttackAsAttacker(target, true, this.method_5791());
                    target.method_18800(0.0, 0.0, 0.0);
                    target.field_6007 = true;

                    pillTracker.getPlayerPill().playAttackSound(this.method_23317(), this.method_23318(), this.method_23321());
                    for (class_3222 p : PlayerLookup.world((class_3218) target.method_37908())) {
                        ServerPlayNetworking.send(p, new PillScareAnimPayload(this.method_5628()));
                    }
                }
            }

            // Any attack by a player with a pill is cancelled, whether or not a scare started, so
            // the original attack method is skipped.
            if (pillTracker.hasPill()) { ci.cancel(); }
        }
    }
}
