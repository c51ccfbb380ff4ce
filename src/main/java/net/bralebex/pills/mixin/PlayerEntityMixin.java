/*
 * Adds pill state to every player entity and implements PlayerPillTracker with it. Whether a pill
 * is held, and which type it is, live in two components, HAS_PILL and PILL_TYPE. The pill entity
 * itself is only cached in a field and is rebuilt from the type number when needed. The attack
 * fields hold the scare animation's state, which setInAttackAsAttacker sends to all players in the
 * world as PillAttackUpdatePayload.
 */
package net.bralebex.pills.mixin;

import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.bralebex.pills.cardinal.ModComponents;
import net.bralebex.pills.entity.ModEntities;
import net.bralebex.pills.entity.custom.AbstractPillEntity;
import net.bralebex.pills.entity.custom.pills.FuwattiEntity;
import net.bralebex.pills.entity.custom.pills.GrannyEntity;
import net.bralebex.pills.entity.custom.pills.HuggyWuggyEntity;
import net.bralebex.pills.entity.custom.pills.IgnitedChicaEntity;
import net.bralebex.pills.network.payloads.PillAttackUpdatePayload;
import net.bralebex.pills.util.PlayerPillTracker;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin extends class_1309 implements PlayerPillTracker {
    @Unique AbstractPillEntity playerPill = null; // player's pill
    @Unique boolean isInAttack = false; // whether player is currently in attack anim or not
    @Unique int targetId = 0; // id of target entity that player is attacking
    @Unique float attackYaw = 0f; // rotation yaw of player for scare anim
    @Unique int animTicks = 0; // ticks for animation

    protected PlayerEntityMixin(class_1299<? extends class_1309> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    @Unique
    public boolean hasPill() {
        return this.getComponent(ModComponents.HAS_PILL).getValue();
    }

    @Override
    @Unique
    public @Nullable AbstractPillEntity getPlayerPill() {
        boolean hasPill = this.getComponent(ModComponents.HAS_PILL).getValue();
        int pillType = this.getComponent(ModComponents.PILL_TYPE).getValue();

        // When the flag is set but the cache is empty, the entity is rebuilt from the stored type;
        // for example, 3 gives a HuggyWuggyEntity. A type outside 1 to 4 leaves the result null.
        if (hasPill && playerPill == null) {
            class_1937 world = this.method_37908();

            playerPill = switch (pillType) {
                case 1 -> new FuwattiEntity(ModEntities.FUWATTI, world);
                case 2 -> new GrannyEntity(ModEntities.GRANNY, world);
                case 3 -> new HuggyWuggyEntity(ModEntities.HUGGY_WUGGY, world);
                case 4 -> new IgnitedChicaEntity(ModEntities.IGNITED_CHICA, world);
                default -> null;
            };
        }

        return playerPill;
    }

    @Override
    @Unique
    public void setPlayerPill(@Nullable AbstractPillEntity pillEntity) {
        playerPill = pillEntity;

        if (pillEntity != null) {
            this.getComponent(ModComponents.HAS_PILL).setValue(true);
            // The type number is the entity's own tracked PILL_ID value, which getPlayerPill maps
            // back to an entity.
            this.getComponent(ModComponents.PILL_TYPE).setValue(pillEntity.method_5841().method_12789(AbstractPillEntity.PILL_ID));
        } else {
            this.getComponent(ModComponents.HAS_PILL).setValue(false);
            // Clearing stores 5 as the type; getPlayerPill has no case for it and does not read it
            // while HAS_PILL is false.
            this.getComponent(ModComponents.PILL_TYPE).setValue(5);
        }
    }

    @Override
    @Unique
    public boolean isInAttackAnim() {
        return isInAttack;
    }
    @Override
    @Unique
    public void setInAttack(boolean inAttack) {
        this.isInAttack = inAttack;
    }
    @Override
    @Unique
    public void setInAttackAsAttacker(class_1297 target, boolean inAttack, float yaw) {
        // Starts a 40-tick animation and remembers the target's id. The target's packet carries
        // the yaw turned by 180 degrees and the attacker's carries it unchanged, so a yaw of 30
        // sends 210 and 30. Both calls set this player's own isInAttack; attackYaw is left
        // unchanged.
        this.animTicks = 40;
        this.targetId = target.method_5628();
        this.setInAttackWithPacket(target, inAttack, yaw+180f);
        this.setInAttackWithPacket((class_1657)(Object)this, inAttack, yaw);
    }
    @Override
    @Unique
    public void setInAttackWithPacket(class_1297 target, boolean inAttack, float yaw) {
        // This player's flag is set whatever target is passed. The cast to class_3218 means the
        // target's world must be a class_3218, or a ClassCastException is thrown.
        this.isInAttack = inAttack;
        int id = target.method_5628();
        for (class_3222 player : PlayerLookup.world((class_3218) target.method_37908())) {
            ServerPlayNetworking.send(player, new PillAttackUpdatePayload(id, inAttack, yaw));
        }
    }
    @Override
    @Unique
    public int getTargetId() {
        return targetId;
    }
    @Override
    @Unique
    public float getAttackYaw() {
        return attackYaw;
    }
    @Override
    @Unique
    public void setAttackYaw(float yaw) {
        this.attackYaw = yaw;
    }
    @Override
    @Unique
    public int getAnimTicks() {
        return this.animTicks;
    }
    @Override
    @Unique
    public void setAnimTicks(int ticks) {
        this.animTicks = ticks;
    }
}
