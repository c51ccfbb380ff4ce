// Stand-in for Fabric API's PayloadTypeRegistry: the codec of each payload type, one registry per direction; a payload crosses as bytes.
package net.fabricmc.fabric.api.networking.v1;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class PayloadTypeRegistry {
    private static final PayloadTypeRegistry S2C = new PayloadTypeRegistry();
    private static final PayloadTypeRegistry C2S = new PayloadTypeRegistry();
    public final Map<class_2960, class_9139<? super class_9129, ? extends class_8710>> codecs = new LinkedHashMap<>();

    public static PayloadTypeRegistry playS2C() {
        return S2C;
    }

    public static PayloadTypeRegistry playC2S() {
        return C2S;
    }

    public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super class_9129, T> codec) {
        codecs.put(id.id(), codec);
    }

    // Encodes the payload with its registered codec and decodes what the other side receives.
    @SuppressWarnings("unchecked")
    public <T extends class_8710> T transmit(T payload) {
        var codec = (class_9139<class_9129, T>) codecs.get(payload.method_56479().id());
        if (codec == null) {
            throw new IllegalArgumentException("Payload type " + payload.method_56479().id() + " is not registered");
        }
        class_9129 buf = new class_9129();
        codec.encode(buf, payload);
        return codec.decode(buf);
    }
}
