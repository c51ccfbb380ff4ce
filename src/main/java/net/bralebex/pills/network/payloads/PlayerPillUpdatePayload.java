/*
 * Server-to-client payload pairing an int id with a PlayerPills value, identified by
 * PLAYER_PILL_UPDATE_PACKET_ID.
 */
package net.bralebex.pills.network.payloads;

import net.bralebex.pills.network.HujoesPillsNetworking;
import net.bralebex.pills.util.PlayerPills;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record PlayerPillUpdatePayload(int id, PlayerPills pill) implements class_8710 {
    public static final class_8710.class_9154<PlayerPillUpdatePayload> ID =
            new class_8710.class_9154<>(HujoesPillsNetworking.PLAYER_PILL_UPDATE_PACKET_ID);

    /**
     * The id uses the same int codec as the other payloads, while the pill value is delegated to
     * PlayerPills.PACKET_CODEC, so any change to that codec changes this packet's format as well.
     */
    public static final class_9139<class_9129, PlayerPillUpdatePayload> CODEC =
            class_9139.method_56435(class_9135.field_49675, PlayerPillUpdatePayload::id,
                    PlayerPills.PACKET_CODEC, PlayerPillUpdatePayload::pill, PlayerPillUpdatePayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
