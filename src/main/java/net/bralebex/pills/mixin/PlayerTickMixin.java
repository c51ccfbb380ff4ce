/*
 * Hooks class_1657's tick at both ends. At the head, a player holding a pill copies the pill's
 * field_6283 into field_6220 and mirrors method_5624 into its isRunning flag. At the tail, the
 * attack-animation counter kept in PlayerPillTracker counts down by one per tick. A 10000-point
 * damage call hits the tracked target when the counter reaches 20, and the animation ends with a
 * packet when it reaches 1.
 */
package net.bralebex.pills.mixin;

import net.bralebex.pills.entity.custom.AbstractPillEntity;
import net.bralebex.pills.util.PlayerPillTracker;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class PlayerTickMixin extends class_1309 {
    protected PlayerTickMixin(class_1299<? extends class_1309> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(at = @At("HEAD"), method = "tick")
    public void updatePlayerPillInfo(CallbackInfo ci) {
        PlayerPillTracker pillTracker = (PlayerPillTracker) this;

        if (pillTracker.hasPill()) {
            // Keep the pill's previous body yaw in line with its current body yaw
            AbstractPillEntity pill = pillTracker.getPlayerPill();
            pill.field_6220 = pill.field_6283;
            pill.isRunning = this.method_5624();
        }
    }

    @Inject(at = @At("TAIL"), method = "tick")
    public void tickAttackAnimation(CallbackInfo ci) {
        PlayerPillTracker pillTracker = (PlayerPillTracker) this;
        int animTicks = pillTracker.getAnimTicks();

        // The counter only moves while the animation flag is set and the count is at least 1. The
        // new value is saved back below so the next tick continues from it.
        if (pillTracker.isInAttackAnim() && animTicks >= 1) {
            animTicks--;

            // For a counter starting at 40, this runs on the tick it drops from 2 to 1, so this
            // path never takes it to 0.
            if (animTicks == 1)
                pillTracker.setInAttackWithPacket((class_1657) (Object) this, false, 0.0F);

            // For a start of 40, the strike lands on the twentieth tail tick. It needs a
            // server-side class_3218 world and a target that can still be found by its id.
            if (animTicks == 20) {
                class_1937 world = this.method_37908();
                class_1297 target = world.method_8469(pillTracker.getTargetId());
                if (target != null && world instanceof class_3218) {
                    class_1282 damageSource = this.method_48923().method_48812(this);
                    boolean damaged = target.method_64397((class_3218) world, damageSource, 10000.0F);
                    if (damaged) this.method_6114(target);
                    ((PlayerPillTracker) target).setInAttackWithPacket(target, false, 0.0F);
                }
            }
            pillTracker.setAnimTicks(animTicks);
        }
    }
}
