// Stand-in for Minecraft 1.21.6's integrated MinecraftServer: starts the game with the mod, lets players join, leave and respawn, spawns entities and ticks both sides.
package net.minecraft.server;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.Knot;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import org.ladysnake.cca.api.v3.component.ComponentRegistry;

public class MinecraftServer {
    public final class_3218 world = new class_3218(this);
    private final Map<String, class_3222> offline = new HashMap<>();

    private MinecraftServer() {
    }

    // Runs the mods' entrypoints (once per JVM), then makes a new server world and a new local client.
    public static MinecraftServer start() {
        Knot.start();
        MinecraftServer server = new MinecraftServer();
        new class_310(server);
        return server;
    }

    public void execute(Runnable task) {
        task.run();
    }

    // A player who joins again gets back the player (and components) they left with.
    public class_3222 join(String name) {
        class_3222 player = offline.containsKey(name) ? offline.remove(name) : new class_3222(world, name);
        world.spawnEntity(player);
        ComponentRegistry.stream().forEach(key -> key.sync(player));
        ServerPlayConnectionEvents.JOIN.listeners().forEach(listener ->
                listener.onPlayReady(player.field_13987, payload -> ServerPlayNetworking.send(player, payload), this));
        return player;
    }

    public void leave(class_3222 player) {
        world.removeEntity(player);
        offline.put(player.getName(), player);
    }

    public class_3222 respawn(class_3222 player) {
        class_3222 respawned = new class_3222(world, player.getName());
        respawned.setId(player.method_5628());
        ComponentRegistry.stream().forEach(key -> key.copyForRespawn(player, respawned));
        world.removeEntity(player);
        world.spawnEntity(respawned);
        ComponentRegistry.stream().forEach(key -> key.sync(respawned));
        return respawned;
    }

    public <T extends class_1297> T spawn(class_1299<T> type, double x, double y, double z) {
        T entity = type.create(world);
        entity.setPosition(x, y, z);
        world.spawnEntity(entity);
        return entity;
    }

    // The server tick, the entity tracker's update of every client copy, then the client tick.
    public void tick() {
        world.tick();
        class_310 client = class_310.method_1551();
        for (class_1297 entity : world.getEntities()) {
            class_1297 copy = client.field_1687.method_8469(entity.method_5628());
            if (copy != null) {
                copy.copyPositionAndRotation(entity);
            }
        }
        client.tick();
    }
}
