/*
 * Shared by every test. Each Session starts a server and fetches the client, and its helpers act
 * as a player and read the mod's player state.
 */
package net.bralebex.pills;

import net.bralebex.pills.cardinal.ModComponents;
import net.bralebex.pills.util.PlayerPillTracker;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

// A new game with the mod: the server, the local client (the first player to join), and what a player does.
final class Session {
    final MinecraftServer server = MinecraftServer.start();
    final class_310 client = class_310.method_1551();

    /**
     * Replaces the main-hand stack with one new pill and returns the result of interactItem.
     */
    class_1269 use(class_3222 player, class_1792 pill) {
        player.setStackInHand(class_1268.field_5808, new class_1799(pill));
        return player.interactItem(class_1268.field_5808);
    }

    /**
     * Finds the entity with the same id in the client world. The cast assumes that entity is a
     * player.
     */
    class_1657 copy(class_1297 entity) {
        return (class_1657) client.field_1687.method_8469(entity.method_5628());
    }

    /**
     * Only the server ticks here; tests call client.render() themselves when they need a frame.
     */
    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tick();
        }
    }

    static boolean hasPill(class_1657 player) {
        return player.getComponent(ModComponents.HAS_PILL).getValue();
    }

    static int pillType(class_1657 player) {
        return player.getComponent(ModComponents.PILL_TYPE).getValue();
    }

    static boolean inAttack(class_1657 player) {
        return ((PlayerPillTracker) player).isInAttackAnim();
    }
}
