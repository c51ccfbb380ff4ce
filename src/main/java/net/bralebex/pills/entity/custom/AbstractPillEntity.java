/*
 * Base for creatures that grab a player target and hit it for 10000 damage partway through a
 * countdown. method_6121 starts a scare: it stores the target, sets scaringTicks to 40, places the
 * player in front of the creature through angleTargetForAttack, flags the player through
 * PlayerPillTracker, and triggers the "scare" animation. Each method_5773 call then runs
 * trackScareTicks, which does the damage at 20 and clears the state at 0. While isScaring is set,
 * method_5784 and method_5710 drop their calls. Changes in whether there is a target are sent to
 * players as PillRunningPayload, and isRunning picks between the run and walk animations.
 */
package net.bralebex.pills.entity.custom;

import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.bralebex.pills.network.payloads.PillRunningPayload;
import net.bralebex.pills.util.PlayerPillTracker;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1313;
import net.minecraft.class_1314;
import net.minecraft.class_1366;
import net.minecraft.class_1379;
import net.minecraft.class_1400;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animatable.manager.AnimatableManager;
import software.bernie.geckolib.animatable.processing.AnimationController;
import software.bernie.geckolib.animatable.processing.AnimationTest;
import software.bernie.geckolib.animation.Animation;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

public abstract class AbstractPillEntity extends class_1314 implements GeoEntity {
    /**
     * Pitch given to the target player in angleTargetForAttack. Subclasses set it through the
     * constructor; the ones here pass 20 or -20.
     */
    public float pitchForAttack;
    /**
     * Set in method_5980 whenever the presence of a target changes. animController reads it to
     * choose the run loop over the walk loop.
     */
    public boolean isRunning;
    /**
     * Stays true from method_6121 until the countdown reaches zero. While it is set, method_6121
     * refuses new targets and method_5784 and method_5710 skip super.
     */
    public boolean isScaring;
    /**
     * Counts down from 40, one step per method_5773 call.
     */
    public int scaringTicks;
    @Nullable
    private class_1297 scareTarget;

    public AbstractPillEntity(class_1299<? extends class_1314> entityType, class_1937 world, float targetPitch) {
        super(entityType, world);
        this.pitchForAttack = targetPitch;
        this.isRunning = false;
        this.isScaring = false;
        this.scaringTicks = 0;
        this.scareTarget = null;
        this.field_42108.method_48567(1.0f);
    }

    public static class_5132.class_5133 createPillAttributes() {
        // Starts from class_1308's attribute builder and overrides four values, each keyed by a
        // class_5134 constant.
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 50.0)
                .method_26868(class_5134.field_23719, 0.5)
                .method_26868(class_5134.field_23724, 1.0)
                .method_26868(class_5134.field_23721, 10000.0);
    }

    protected void method_5959() {
        // Target selection only accepts players for whom checkIfTargetIsNotPilled returns true,
        // which means players without a pill.
        this.field_6185.method_6277(1, new class_1400<>(this, class_1657.class, 10, false, true, AbstractPillEntity::checkIfTargetIsNotPilled));
        this.field_6201.method_6277(2, new class_1366(this, 1.0D, false));
        this.field_6201.method_6277(3, new class_1379(this, 0.35F));
    }

    @Override
    public void method_5773() {
        super.method_5773();
        this.trackScareTicks();
    }

    /**
     * Worked count: method_6121 sets 40, so the 20th call after it reaches 20 and runs killTarget,
     * and the 40th call reaches 0 and resets. The two checks can never both fire in one call, and
     * nothing happens when the creature is not scaring.
     */
    public void trackScareTicks() {
        if (this.isScaring) {
            this.scaringTicks--;
            if (this.scaringTicks <= 0) {
                this.resetScareTicks();
            }
            // Halfway through the 40-count the damage lands. The remaining 20 calls keep the
            // creature frozen and unable to take a new target.
            if (this.scaringTicks == 20) {
                this.killTarget();
            }
        }
    }

    private void resetScareTicks() {
        this.scaringTicks = 0;
        this.isScaring = false;
        this.scareTarget = null;
    }

    public boolean method_6121(class_3218 world, class_1297 target) {
        // A running scare is never replaced: the call returns false and the second target is left
        // untouched.
        if(this.isScaring) return false;
        this.scareTarget = target;
        this.scaringTicks = 40;
        this.isScaring = true;
        // Places the target using the creature's position and yaw. It then flags the target
        // through PlayerPillTracker with the creature's yaw plus 180, the same turn that
        // angleTargetForAttack applies.
        this.angleTargetForAttack(target, this.method_19538(), this.method_36454(), this.pitchForAttack);
        ((PlayerPillTracker) target).setInAttackWithPacket(target, true, this.method_36454() + 180.0f);
        target.method_18800(0, 0, 0);
        target.field_6007 = true;
        // The controller name must match the one registered in registerControllers, or the
        // triggerable "scare" animation is not found.
        triggerAnim("controller", "scare");
        // The sound comes from the subclass and plays at the creature's own coordinates.
        this.playAttackSound(this.method_23317(), this.method_23318(), this.method_23321());
        return true;
    }

    private void killTarget() {
        // Runs only in a class_3218 world with a stored target. Otherwise nothing happens,
        // including the flag reset below.
        if (this.scareTarget != null && this.method_37908() instanceof class_3218 serverWorld) {
            class_1282 damageSource = method_48923().method_48812(this);
            boolean damaged = this.scareTarget.method_64397(serverWorld, damageSource, 10000.0F);
            // method_6114 is called only when the damage call reports success, but the target's
            // attack flag is cleared either way.
            if (damaged) {
                this.method_6114(this.scareTarget);
            }
            ((PlayerPillTracker) this.scareTarget).setInAttackWithPacket(this.scareTarget, false, 0.0F);
        }
    }

    @Override
    public void method_5784(class_1313 movementType, class_243 movement) {
        // Calls are dropped for the whole scare, which keeps the creature in place while it holds
        // the player.
        if(!this.isScaring) {
            super.method_5784(movementType, movement);
        }
    }

    @Override
    protected void method_5710(float yaw, float pitch) {
        // The same freeze applies here, so the yaw used to place the player stays as it was.
        if(!this.isScaring) {
            super.method_5710(yaw, pitch);
        }
    }

    /**
     * Each subclass supplies its own sound. method_6121 calls it at the creature's position.
     */
    public abstract void playAttackSound(double x, double y, double z);
    public abstract void method_5712(class_2338 pos, class_2680 state);

    /**
     * Cache handed back by getAnimatableInstanceCache for GeckoLib.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private final RawAnimation IDLE_ANIM = RawAnimation.begin().then("idle", Animation.LoopType.LOOP);
    private final RawAnimation WALK_ANIM = RawAnimation.begin().then("walk", Animation.LoopType.LOOP);
    private final RawAnimation RUN_ANIM = RawAnimation.begin().then("run", Animation.LoopType.LOOP);
    /**
     * Uses PLAY_ONCE, unlike the three looping states, because it is only fired through
     * triggerAnim.
     */
    private final RawAnimation SCARE_ANIM = RawAnimation.begin().then("scare", Animation.LoopType.PLAY_ONCE);
    /**
     * Data key registered once on the base class. Each subclass stores its own integer under it in
     * method_5693.
     */
    public static final class_2940<Integer> PILL_ID = class_2945.method_12791(AbstractPillEntity.class, class_2943.field_13327);

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>("controller", 5,
                this::animController).triggerableAnim("scare", SCARE_ANIM));
    }

    /**
     * Chooses a loop on each evaluation: moving with isRunning gives run, moving alone gives walk,
     * and standing still gives idle.
     */
    private <T extends GeoAnimatable> PlayState animController(final AnimationTest<T> animTest) {
        if (animTest.isMoving()) {
            if (((AbstractPillEntity) animTest.animatable()).isRunning) {
                return animTest.setAndContinue(RUN_ANIM);
            } else {
                return animTest.setAndContinue(WALK_ANIM);
            }
        } else {
            return animTest.setAndContinue(IDLE_ANIM);
        }
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    public void method_5980(@Nullable class_1309 target) {
        super.method_5980(target);

        // Example: the target goes from a player to null while isRunning is true. hasTarget is
        // false and differs, so every player from PlayerLookup.world gets PillRunningPayload(id,
        // false) and isRunning becomes false. A repeat call with the same presence sends nothing.
        boolean hasTarget = target != null;
        if (hasTarget != this.isRunning) {
            // Packets are only sent from a class_3218 world, but isRunning is updated in any
            // world.
            if (this.method_37908() instanceof class_3218 world) {
                int id = method_5628();

                for (class_3222 player : PlayerLookup.world(world)) {
                    ServerPlayNetworking.send(player, new PillRunningPayload(id, hasTarget));
                }
            }
            this.isRunning = hasTarget;
        }
    }

    /**
     * Non-player targets always return false, so only players qualify, and only while hasPill is
     * false.
     */
    public static boolean checkIfTargetIsNotPilled(class_1309 target, class_3218 serverWorld) {
        if (target instanceof class_1657 player) {
            PlayerPillTracker pillTracker = (PlayerPillTracker) player;
            return !pillTracker.hasPill();
        }
        return false;
    }

    /**
     * Does nothing unless the target is a class_3222. pos and yaw are the creature's, and pitch is
     * pitchForAttack.
     */
    public void angleTargetForAttack(class_1297 target, class_243 pos, float yaw, float pitch) {
        if (target instanceof class_3222 player) {
            yaw += 180f; // Turn the player around so they face the pill.
            double offSetFoot = 1.5d;
            // Degrees times pi/180 gives the radians that Math.sin and Math.cos take. Example: yaw
            // 0 becomes 180, sin is about 0 and cos is -1, so offsetX is about 0, offsetZ is -1.5,
            // and the z below becomes pos z plus 1.5.
            double offsetX = Math.sin(yaw * 0.017453292F) * offSetFoot;
            double offsetZ = Math.cos(yaw * 0.017453292F) * offSetFoot;
            // Y is kept from pos, so the player is placed at the creature's height.
            class_243 adjustedPos = new class_243(pos.method_10216() + offsetX, pos.method_10214(), pos.method_10215() - offsetZ);
            player.field_13987.method_14363(adjustedPos.field_1352, adjustedPos.field_1351, adjustedPos.field_1350, yaw, pitch);
        }
    }
}
