/*
 * Client entry point that registers renderers for the four pill entity types and receivers for
 * five server-to-client payloads. Each receiver queues its work on the client with execute. It
 * then resolves an entity, usually by the id in the payload, and updates pill state on it. That
 * state covers the attack flag and yaw, the running flag, the scare animation, or the player's
 * pill entity itself. Several handlers also switch the camera perspective, directly through the
 * game options or through PerspectiveHandler.
 */
package net.bralebex.pills.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.bralebex.pills.entity.ModEntities;
import net.bralebex.pills.entity.custom.AbstractPillEntity;
import net.bralebex.pills.entity.custom.pills.FuwattiEntity;
import net.bralebex.pills.entity.custom.pills.GrannyEntity;
import net.bralebex.pills.entity.custom.pills.HuggyWuggyEntity;
import net.bralebex.pills.entity.custom.pills.IgnitedChicaEntity;
import net.bralebex.pills.entity.renderer.FuwattiEntityRenderer;
import net.bralebex.pills.entity.renderer.GrannyEntityRenderer;
import net.bralebex.pills.entity.renderer.HuggyWuggyEntityRenderer;
import net.bralebex.pills.entity.renderer.IgnitedChicaEntityRenderer;
import net.bralebex.pills.network.payloads.CheckForPerspectivePayload;
import net.bralebex.pills.network.payloads.PillAttackUpdatePayload;
import net.bralebex.pills.network.payloads.PillRunningPayload;
import net.bralebex.pills.network.payloads.PillScareAnimPayload;
import net.bralebex.pills.network.payloads.PlayerPillUpdatePayload;
import net.bralebex.pills.util.PerspectiveHandler;
import net.bralebex.pills.util.PlayerPillTracker;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_5498;

@Environment(EnvType.CLIENT)
public class HujoesPillsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        registerEntityRenderers();
        registerClientPackets();
    }

    /**
     * Binds each of the four pill entity types to its renderer constructor.
     */
    private static void registerEntityRenderers() {
        EntityRendererRegistry.register(ModEntities.FUWATTI, FuwattiEntityRenderer::new);
        EntityRendererRegistry.register(ModEntities.GRANNY, GrannyEntityRenderer::new);
        EntityRendererRegistry.register(ModEntities.HUGGY_WUGGY, HuggyWuggyEntityRenderer::new);
        EntityRendererRegistry.register(ModEntities.IGNITED_CHICA, IgnitedChicaEntityRenderer::new);
    }

    private static void registerClientPackets() {
        // Acts on the local player only. The payload's fields are not read, and the camera is
        // forced to a fixed perspective constant, but only while that player has a pill.
        ClientPlayNetworking.registerGlobalReceiver(CheckForPerspectivePayload.ID, (payload, context) -> {
            context.client().execute(() -> {
                // The cast requires the client player to implement PlayerPillTracker. Before a
                // player exists the field is null, which passes the cast and is caught by the null
                // check.
                PlayerPillTracker pillTracker = (PlayerPillTracker) class_310.method_1551().field_1724;
                if (pillTracker != null && pillTracker.hasPill()) {
                    class_315 options = class_310.method_1551().field_1690;
                    options.method_31043(class_5498.field_26665);
                }
            });
        });

        // Updates the attack state of the player whose entity id is in the payload, which can be
        // any player the client can see, not just the local one.
        ClientPlayNetworking.registerGlobalReceiver(PillAttackUpdatePayload.ID, (payload, context) -> {
            context.client().execute(() -> {
                class_1937 world = context.player().method_37908();
                // The id must name an entity that implements PlayerPillTracker, or the cast
                // throws. An unknown id gives null and the update is skipped.
                PlayerPillTracker pillTracker = (PlayerPillTracker) world.method_8469(payload.id());
                if (pillTracker != null) {
                    pillTracker.setInAttack(payload.inAttack());

                    // Yaw is only written when an attack starts, so ending an attack leaves the
                    // last attack yaw in place.
                    if (payload.inAttack()) {
                        pillTracker.setAttackYaw(payload.yaw());

                        // A player without a pill who is in an attack has the local camera
                        // switched to a different perspective constant from the pill one.
                        if (!pillTracker.hasPill()) {
                            class_315 options = class_310.method_1551().field_1690;
                            options.method_31043(class_5498.field_26664);
                        }
                    }
                }
            });
        });

        // Sets the running flag straight on a pill entity looked up by id. The cast assumes the id
        // belongs to an AbstractPillEntity.
        ClientPlayNetworking.registerGlobalReceiver(PillRunningPayload.ID, (payload, context) -> {
            context.client().execute(() -> {
                class_1937 world = context.player().method_37908();
                AbstractPillEntity pill = (AbstractPillEntity) world.method_8469(payload.id());
                if (pill != null) {
                    pill.isRunning = payload.running();
                }
            });
        });

        // Plays the "scare" animation on the "controller" animation controller of the player's
        // pill. Players without a pill are skipped, so getPlayerPill is not called for them.
        ClientPlayNetworking.registerGlobalReceiver(PillScareAnimPayload.ID, (payload, context) -> {
            context.client().execute(() -> {
                class_1937 world = context.player().method_37908();
                PlayerPillTracker pillTracker = (PlayerPillTracker) world.method_8469(payload.id());
                if (pillTracker != null && pillTracker.hasPill()) {
                    pillTracker.getPlayerPill().triggerAnim("controller", "scare");
                }
            });
        });

        // Replaces the pill of the player named by the id with a fresh instance of the payload's
        // pill type. It then sets or resets that player's perspective to match.
        ClientPlayNetworking.registerGlobalReceiver(PlayerPillUpdatePayload.ID, (payload, context) -> {
            context.client().execute(() -> {
                class_1937 world = context.player().method_37908();
                class_1657 player = ((class_1657) world.method_8469(payload.id()));
                if (player != null) {
                    PlayerPillTracker pillTracker = (PlayerPillTracker) player;
                    // Any pill value not listed here yields null. That null is passed to
                    // setPlayerPill and leads to the perspective reset below.
                    AbstractPillEntity pillEntity = switch (payload.pill()) {
                        // A new entity is built on every update rather than reused. It is only
                        // constructed here and is not added to the world.
                        case FUWATTI -> new FuwattiEntity(ModEntities.FUWATTI, world);
                        case GRANNY -> new GrannyEntity(ModEntities.GRANNY, world);
                        case HUGGY_WUGGY -> new HuggyWuggyEntity(ModEntities.HUGGY_WUGGY, world);
                        case IGNITED_CHICA -> new IgnitedChicaEntity(ModEntities.IGNITED_CHICA, world);
                        default -> null;
                    };
                    pillTracker.setPlayerPill(pillEntity);

                    // Null means the player now has no pill, so the perspective is reset. Any pill
                    // entity applies the pill perspective instead.
                    if (pillEntity == null) {
                        PerspectiveHandler.resetPerspective(player);
                    } else {
                        PerspectiveHandler.setPillPerspective(player);
                    }
                }
            });
        });
    }
}
