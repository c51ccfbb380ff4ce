/*
 * Attaches two client-side fields to the player render state class_10055 and exposes them through
 * PlayerRenderOverride: a flag saying whether the pill should be rendered, and the
 * PlayerPillRenderState to render it with.
 */
package net.bralebex.pills.mixin;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.bralebex.pills.entity.PlayerPillRenderState;
import net.bralebex.pills.util.PlayerRenderOverride;
import net.minecraft.class_10055;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(class_10055.class)
@Environment(EnvType.CLIENT)
public class PlayerEntityRenderStateMixin implements PlayerRenderOverride {
    @Unique public boolean shouldRenderPill;
    /**
     * Stays null until setRenderState is called, so readers must handle null; shouldRenderPill
     * likewise starts false.
     */
    @Unique public PlayerPillRenderState pillEntityRenderState = null;

    @Override @Unique public boolean shouldRenderPill() {
        return shouldRenderPill;
    }

    @Override
    @Unique
    public void setShouldRenderPill(boolean shouldRender) {
        this.shouldRenderPill = shouldRender;
    }

    @Override
    @Unique
    public PlayerPillRenderState getRenderState() {
        return pillEntityRenderState;
    }

    @Override
    @Unique
    public void setRenderState(PlayerPillRenderState state) {
        this.pillEntityRenderState = state;
    }
}
