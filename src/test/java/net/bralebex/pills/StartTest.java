package net.bralebex.pills;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import net.bralebex.pills.util.PlayerPillTracker;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void startsTheMod() {
        MinecraftServer server = MinecraftServer.start();
        class_3222 alice = server.join("alice");
        assertInstanceOf(PlayerPillTracker.class, alice);
    }
}
