/*
 * Server-to-client signal with no fields, sent to each player on join, identified by
 * CHECK_FOR_PERSPECTIVE_PACKET_ID.
 */
package net.bralebex.pills.network.payloads;

import net.bralebex.pills.network.HujoesPillsNetworking;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public record CheckForPerspectivePayload() implements class_8710 {
    public static final class_8710.class_9154<CheckForPerspectivePayload> ID =
            new class_8710.class_9154<>(HujoesPillsNetworking.CHECK_FOR_PERSPECTIVE_PACKET_ID);

    /**
     * The codec is built from one shared instance, so no bytes are written per field and every
     * decode yields that same instance.
     */
    public static final class_9139<class_9129, CheckForPerspectivePayload> CODEC =
            class_9139.method_56431(new CheckForPerspectivePayload());

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
