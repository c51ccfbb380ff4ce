/*
 * Checks what a creature player does as a player: speed modifiers, footstep sounds, and the scare
 * attack against players with and without pills. Sounds are compared as distinct ids, so repeats
 * don't count. The world's sound list is cleared wherever only the sounds that follow should
 * count.
 */
package net.bralebex.pills;

import static net.bralebex.pills.Session.inAttack;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.bralebex.pills.item.ModItems;
import net.bralebex.pills.util.PlayerPillTracker;
import net.minecraft.class_1313;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import org.junit.jupiter.api.Test;

class PlayerFunctionsTest {
    /**
     * Ids of the speed modifiers that a creature adds for walking and for sprinting.
     */
    private static final class_2960 WALK = class_2960.method_60655("hujoes-pills", "pill_walk");
    private static final class_2960 SPRINT = class_2960.method_60655("hujoes-pills", "pill_sprint");

    @Test
    void aCreaturePlayerWalksSlowlySprintsFastAndSoundsLikeTheCreature() {
        Session session = new Session();
        class_3222 alice = session.server.join("alice");
        session.use(alice, ModItems.GRANNY_PILL);
        class_1324 speed = alice.method_5996(class_5134.field_23719);
        alice.method_18800(0.2, 0, 0);
        session.tick(10);
        assertTrue(speed.method_6196(WALK) && !speed.method_6196(SPRINT));
        // Walking applies a factor of 0.35: 0.1 × 0.35 = 0.035.
        assertEquals(0.1 * 0.35, speed.getValue(), 1e-9);
        assertEquals(List.of("hujoes-pills:granny_footstep"), sounds(session.server.world));
        assertFalse(((PlayerPillTracker) session.copy(alice)).getPlayerPill().isRunning);

        alice.setSprinting(true);
        session.tick(1);
        assertTrue(speed.method_6196(SPRINT) && !speed.method_6196(WALK));
        // Sprinting swaps WALK for SPRINT: 0.1 × 1.9 = 0.19.
        assertEquals(0.1 * 1.9, speed.getValue(), 1e-9);
        assertTrue(((PlayerPillTracker) session.copy(alice)).getPlayerPill().isRunning);

        session.use(alice, ModItems.CLEAR_PILL);
        session.server.world.sounds.clear();
        session.tick(10);
        assertFalse(speed.method_6196(WALK) || speed.method_6196(SPRINT));
        // After the clear pill both modifiers are gone and the footsteps are the plain stone step.
        assertEquals(List.of("minecraft:block.stone.step"), sounds(session.server.world));
    }

    @Test
    void aCreaturePlayerScaresAPlayerWithoutAPillToDeath() {
        Session session = new Session();
        class_3222 alice = session.server.join("alice");
        class_3222 bob = session.server.join("bob");
        session.use(alice, ModItems.GRANNY_PILL);
        bob.setPosition(4, 0, 4);
        session.server.world.sounds.clear();
        alice.method_7324(bob);

        // bob is pulled from (4, 0, 4) to x 0, z 1.5 and turned to yaw 180 and pitch -20, with his
        // health still at 20.
        assertEquals(0, bob.method_23317(), 1e-6);
        assertEquals(1.5, bob.method_23321(), 1e-6);
        assertEquals(180f, bob.method_36454());
        assertEquals(-20f, bob.getPitch());
        assertEquals(List.of("hujoes-pills:granny_scare"), sounds(session.server.world));
        assertEquals(20f, bob.getHealth());
        assertTrue(inAttack(alice));
        class_1657 bobCopy = session.copy(bob);
        assertTrue(inAttack(session.copy(alice)) && inAttack(bobCopy));
        // bob's client copy is locked in place: moving it by 1 on x leaves x at 0.
        bobCopy.method_5784(class_1313.field_6308, new class_243(1, 0, 0));
        assertEquals(0, bobCopy.method_23317(), 1e-9);

        // bob dies on the 20th tick, and his attack flag ends with him.
        session.tick(19);
        assertFalse(bob.isDead());
        session.tick(1);
        assertTrue(bob.isDead());
        assertFalse(inAttack(bobCopy));
        // alice's attack still runs 38 ticks after the start and ends on the 39th, on both server
        // and client.
        session.tick(18);
        assertTrue(inAttack(alice));
        session.tick(1);
        assertFalse(inAttack(alice) || inAttack(session.copy(alice)));
    }

    @Test
    void aScareStartsOnlyAgainstAPlayerWithoutAPillAndNotDuringAnother() {
        Session session = new Session();
        class_3222 alice = session.server.join("alice");
        class_3222 bob = session.server.join("bob");
        class_3222 carol = session.server.join("carol");
        session.use(alice, ModItems.GRANNY_PILL);
        session.use(carol, ModItems.FUWATTI_PILL);
        // carol has a pill, so alice's attack neither starts a scare nor costs carol health.
        alice.method_7324(carol);
        assertFalse(inAttack(alice));
        assertEquals(20f, carol.getHealth());

        alice.method_7324(bob);
        bob.setPosition(9, 0, 9);
        // A second attack during the scare is ignored: bob stays at x 9 and no second sound plays.
        alice.method_7324(bob);
        assertEquals(9, bob.method_23317());
        assertEquals(1, session.server.world.sounds.size());

        // bob's hit takes alice from 20 to 19 health.
        bob.method_7324(alice);
        assertEquals(19f, alice.getHealth());
    }

    private static List<String> sounds(class_1937 world) {
        return world.sounds.stream().map(sound -> sound.sound().id().toString()).distinct().toList();
    }
}
