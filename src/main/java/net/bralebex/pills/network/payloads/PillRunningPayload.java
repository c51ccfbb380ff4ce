/*
 * Server-to-client payload carrying an int id and a running flag, identified by
 * PILL_RUNNING_PACKET_ID.
 */
package net.bralebex.pills.network.payloads;

import net.bralebex.pills.network.HujoesPillsNetworking;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record PillRunningPayload(int id, boolean running) implements class_8710 {
    public static final class_8710.class_9154<PillRunningPayload> ID =
            new class_8710.class_9154<>(HujoesPillsNetworking.PILL_RUNNING_PACKET_ID);

    /**
     * Encodes id then running and decodes through the canonical constructor in the same order, so
     * both sides must agree on this field order.
     */
    public static final class_9139<class_9129, PillRunningPayload> CODEC =
            class_9139.method_56435(class_9135.field_49675, PillRunningPayload::id, class_9135.field_48547, PillRunningPayload::running, PillRunningPayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
