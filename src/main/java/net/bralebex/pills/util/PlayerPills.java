/*
 * Lists the pill kinds, each with a numeric id and a lowercase name, and exposes a string codec,
 * an id lookup and a packet codec over them.
 */
package net.bralebex.pills.util;

import com.mojang.serialization.Codec;

import io.netty.buffer.ByteBuf;

import java.util.function.IntFunction;

import net.minecraft.class_3542;
import net.minecraft.class_7995;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public enum PlayerPills implements class_3542 {

    FUWATTI(1, "fuwatti"),
    GRANNY(2, "granny"),
    HUGGY_WUGGY(3, "huggy_wuggy"),
    IGNITED_CHICA(4, "ignited_chica"),
    EMPTY(5, "empty");

    public static final Codec<PlayerPills> CODEC = class_3542.method_53955(PlayerPills::values);
    /**
     * Ids run from 1 to 5 in declaration order, so id − 1 gives 0 to 4, which equals each
     * constant's ordinal. For example, HUGGY_WUGGY with id 3 maps to index 2. Keeping ids
     * consecutive from 1 keeps this true.
     */
    public static final IntFunction<PlayerPills> ID_TO_VALUE = class_7995.method_47914(value -> value.id - 1, values(), class_7995.class_7996.field_41664);
    /**
     * Encodes the same id − 1 that ID_TO_VALUE decodes, so IGNITED_CHICA is sent as 3 and read
     * back through the lookup.
     */
    public static final class_9139<ByteBuf, PlayerPills> PACKET_CODEC = class_9135.method_56375(ID_TO_VALUE, value -> value.id - 1);

    private final String name;
    private final int id;

    private PlayerPills(int id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Returns the lowercase name given to the constructor, not the Java constant name.
     */
    @Override
    public String method_15434() {
        return this.name;
    }
}
