/*
 * Client-only render state that adds a rotation-freeze flag, a stored attack yaw and the player id
 * set at construction.
 */
package net.bralebex.pills.entity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_10042;

@Environment(EnvType.CLIENT)
public class PlayerPillRenderState extends class_10042 {
    public boolean shouldFreezeRotation;
    public float frozenAttackYaw;
    public int playerId;
    public PlayerPillRenderState(int playerId) {
        super();
        this.playerId = playerId;
    }
}
