/*
 * Client-only contract for objects that hold a pill-rendering flag and a PlayerPillRenderState,
 * each read and written through paired accessors.
 */
package net.bralebex.pills.util;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.bralebex.pills.entity.PlayerPillRenderState;

@Environment(EnvType.CLIENT)
public interface PlayerRenderOverride {
    boolean shouldRenderPill();

    void setShouldRenderPill(boolean shouldRenderPill);

    PlayerPillRenderState getRenderState();

    void setRenderState(PlayerPillRenderState renderState);
}
