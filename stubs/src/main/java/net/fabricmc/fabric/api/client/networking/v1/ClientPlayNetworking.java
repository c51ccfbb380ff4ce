// Stand-in for Fabric API's ClientPlayNetworking: the local client sends as its own player on the server.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_746;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
    private static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new LinkedHashMap<>();

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
        return RECEIVERS.put(id.id(), handler) == null;
    }

    public static Set<class_2960> getGlobalReceivers() {
        return RECEIVERS.keySet();
    }

    public static void send(class_8710 payload) {
        class_310 client = class_310.method_1551();
        // Here the payload reaches the server handler at once, within this call, and the player is
        // found by the local entity id; Fabric sends it over the connection.
        class_3222 player = (class_3222) client.server.world.method_8469(client.field_1724.method_5628());
        ServerPlayNetworking.receive(PayloadTypeRegistry.playC2S().transmit(payload), player);
    }

    @SuppressWarnings("unchecked")
    public static <T extends class_8710> void receive(T payload) {
        var handler = (PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479().id());
        if (handler != null) {
            class_310 client = class_310.method_1551();
            handler.receive(payload, new Context(client, client.field_1724));
        }
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public record Context(class_310 client, class_746 player) {
    }
}
