/*
 * Shared GeckoLib renderer for pill entities that belong to a player. Before each draw it reads
 * that player's tracker state and moving flag and copies the yaw, moving flag and age into
 * GeckoLib data tickets, so animation controllers can react to them. Subclasses supply only the
 * model and any extra layers.
 */
package net.bralebex.pills.entity.renderer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.bralebex.pills.cardinal.ModComponents;
import net.bralebex.pills.cardinal.components.interfaces.BooleanComponent;
import net.bralebex.pills.entity.PlayerPillRenderState;
import net.bralebex.pills.entity.custom.AbstractPillEntity;
import net.bralebex.pills.util.PlayerPillTracker;
import net.minecraft.class_10042;
import net.minecraft.class_1297;
import net.minecraft.class_5617;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.base.GeoRenderState;

@Environment(EnvType.CLIENT)
public abstract class AbstractPillEntityRenderer<T extends AbstractPillEntity & GeoAnimatable, R extends class_10042 & GeoRenderState> extends GeoEntityRenderer<T, R> {
    public AbstractPillEntityRenderer(class_5617.class_5618 ctx, GeoModel<T> model) {
        super(ctx, model);
    }

    /**
     * A very small threshold means even slight position changes count as motion for GeckoLib's
     * movement checks.
     */
    @Override
    public float getMotionAnimThreshold(AbstractPillEntity animatable) {
        return 0.0005f;
    }

    @Override
    public void addRenderData(T animatable, Void relatedObject, R renderState) {
        // Other render state types get no extra data, including no TICK entry.
        if (renderState instanceof PlayerPillRenderState state) {
            // Looks up the owning player by the id stored in the render state, within the pill's
            // own world; if no entity has that id, the result is null and the tracker block below
            // is skipped.
            class_1297 entity = animatable.method_37908().method_8469(state.playerId);
            PlayerPillTracker tracker = ((PlayerPillTracker) entity);

            if (tracker != null) {
                state.shouldFreezeRotation = tracker.isInAttackAnim();
                state.frozenAttackYaw = tracker.getAttackYaw();

                // While an attack animation plays, the yaw is pinned to the yaw recorded for the
                // attack, so the model stays facing its target instead of turning with the
                // player's head.
                if (state.shouldFreezeRotation) {
                    state.field_53446 = state.frozenAttackYaw;
                } else {
                    state.field_53446 = entity.method_5791();
                }

                renderState.addGeckolibData(DataTickets.ENTITY_BODY_YAW, state.field_53446);
                renderState.addGeckolibData(DataTickets.IS_MOVING, ((BooleanComponent) entity.getComponent(ModComponents.IS_MOVING)).getValue());
            }

            // Age is copied even when the owner was not found, so animations keep advancing.
            double age = state.field_53328;
            renderState.addGeckolibData(DataTickets.TICK, age);
        }
    }
}
