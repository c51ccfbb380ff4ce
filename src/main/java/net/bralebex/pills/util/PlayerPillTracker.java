/*
 * Declares per-player pill state: the current AbstractPillEntity, which may be set to null; an
 * attack-animation flag; a target id; an attack yaw; and an animation tick count. Two extra
 * setters, one as attacker and one with packet, each take a target, a flag and a yaw.
 */
package net.bralebex.pills.util;

import net.bralebex.pills.entity.custom.AbstractPillEntity;
import net.minecraft.class_1297;

import org.jetbrains.annotations.Nullable;

public interface PlayerPillTracker {
    boolean hasPill();

    AbstractPillEntity getPlayerPill();

    void setPlayerPill(@Nullable AbstractPillEntity pill);

    boolean isInAttackAnim();

    void setInAttack(boolean inAttack);

    void setInAttackAsAttacker(class_1297 target, boolean inAttack, float attackYaw);

    void setInAttackWithPacket(class_1297 target, boolean inAttack, float attackYaw);

    int getTargetId();

    float getAttackYaw();
    void setAttackYaw(float attackYaw);
    
    int getAnimTicks();
    void setAnimTicks(int animTicks);
}
