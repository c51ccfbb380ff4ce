// Stand-in for Fabric API's ServerPlayNetworking: sends reach the local client when they are for its own player.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
    private static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
        return RECEIVERS.put(id.id(), handler) == null;
    }

    public static void send(class_3222 player, class_8710 payload) {
        class_310 client = class_310.method_1551();
        // Payloads for any player other than the local client's are dropped here; Fabric sends
        // them over that player's connection.
        if (client.field_1724 != null && client.field_1724.method_5628() == player.method_5628()) {
            ClientPlayNetworking.receive(PayloadTypeRegistry.playS2C().transmit(payload));
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends class_8710> void receive(T payload, class_3222 player) {
        var handler = (PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479().id());
        if (handler != null) {
            handler.receive(payload, new Context(((class_3218) player.method_37908()).server, player));
        }
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public record Context(MinecraftServer server, class_3222 player) {
    }
}
