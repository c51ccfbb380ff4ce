/*
 * Server-to-client payload carrying an int id, an inAttack flag and a float yaw, identified by
 * PILL_ATTACK_UPDATE_PACKET_ID.
 */
package net.bralebex.pills.network.payloads;

import net.bralebex.pills.network.HujoesPillsNetworking;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record PillAttackUpdatePayload(int id, boolean inAttack, float yaw) implements class_8710 {
    public static final class_8710.class_9154<PillAttackUpdatePayload> ID =
            new class_8710.class_9154<>(HujoesPillsNetworking.PILL_ATTACK_UPDATE_PACKET_ID);

    /**
     * Fields are written and read in the order id, inAttack, yaw and rebuilt through the canonical
     * constructor; reordering the record components or the codec arguments changes the wire format
     * on one side only.
     */
    public static final class_9139<class_9129, PillAttackUpdatePayload> CODEC =
            class_9139.method_56436(class_9135.field_49675, PillAttackUpdatePayload::id, class_9135.field_48547, PillAttackUpdatePayload::inAttack, class_9135.field_48552, PillAttackUpdatePayload::yaw, PillAttackUpdatePayload::new);

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
