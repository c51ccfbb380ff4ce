/*
 * Declares the six packet identifiers under the "sample-pills" namespace and registers their
 * payload codecs: five server-to-client and one client-to-server. registerCommonPackets also hooks
 * player join to send each new player a CheckForPerspectivePayload, and installs the receiver that
 * stores a client's reported movement flag in its IS_MOVING component. Payload types are
 * registered here before anything sends them, so this method must run during startup before any
 * connection uses these packets.
 */
package net.bralebex.pills.network;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.bralebex.pills.cardinal.ModComponents;
import net.bralebex.pills.cardinal.components.interfaces.BooleanComponent;
import net.bralebex.pills.network.payloads.CheckForPerspectivePayload;
import net.bralebex.pills.network.payloads.PillAttackUpdatePayload;
import net.bralebex.pills.network.payloads.PillRunningPayload;
import net.bralebex.pills.network.payloads.PillScareAnimPayload;
import net.bralebex.pills.network.payloads.PlayerPillUpdatePayload;
import net.bralebex.pills.network.payloads.ServerUpdateMovementPayload;
import net.minecraft.class_2960;

public class HujoesPillsNetworking {
    public static final class_2960 CHECK_FOR_PERSPECTIVE_PACKET_ID =
            class_2960.method_60655("sample-pills", "check_for_perspective");
    public static final class_2960 PILL_ATTACK_UPDATE_PACKET_ID =
            class_2960.method_60655("sample-pills", "pill_attack_update");
    public static final class_2960 PILL_RUNNING_PACKET_ID =
            class_2960.method_60655("sample-pills", "pill_running");
    public static final class_2960 PILL_SCARE_ANIM_PACKET_ID =
            class_2960.method_60655("sample-pills", "pill_scare_anim");
    public static final class_2960 PLAYER_PILL_UPDATE_PACKET_ID =
            class_2960.method_60655("sample-pills", "player_pill_update");
    public static final class_2960 SERVER_UPDATE_MOVEMENT_PACKET_ID =
            class_2960.method_60655("sample-pills", "server_update_movement");

    /**
     * Registration direction matters: playS2C types may only be sent by the server and playC2S
     * types only by clients, so moving a payload to the other registry breaks its sends.
     */
    public static void registerCommonPackets() {
        PayloadTypeRegistry.playS2C().register(CheckForPerspectivePayload.ID, CheckForPerspectivePayload.CODEC);
        PayloadTypeRegistry.playS2C().register(PillAttackUpdatePayload.ID, PillAttackUpdatePayload.CODEC);
        PayloadTypeRegistry.playS2C().register(PillRunningPayload.ID, PillRunningPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(PillScareAnimPayload.ID, PillScareAnimPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(PlayerPillUpdatePayload.ID, PlayerPillUpdatePayload.CODEC);

        PayloadTypeRegistry.playC2S().register(ServerUpdateMovementPayload.ID, ServerUpdateMovementPayload.CODEC);

        // Send a perspective check to each player when they join.
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server)
                -> ServerPlayNetworking.send(handler.method_32311(), new CheckForPerspectivePayload()));

        // The flag is written inside server().execute, so the component change runs as a task on
        // the server rather than directly in the packet callback; the client sends this only when
        // its own movement state changes.
        ServerPlayNetworking.registerGlobalReceiver(ServerUpdateMovementPayload.ID, (payload, context) ->
                context.server().execute(() -> ((BooleanComponent) context.player().getComponent(ModComponents.IS_MOVING))
                        .setValue(payload.isMoving())));
    }
}
