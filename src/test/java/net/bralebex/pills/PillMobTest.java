/*
 * Checks the creature mobs: which player they hunt, the running flag and footsteps seen on the
 * client copy, and the timing of a scare once a mob reaches a player. Each pass of the loop builds
 * a new Session for one creature type.
 */
package net.bralebex.pills;

import static net.bralebex.pills.Session.inAttack;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.bralebex.pills.entity.ModEntities;
import net.bralebex.pills.entity.custom.AbstractPillEntity;
import net.bralebex.pills.item.ModItems;
import net.minecraft.class_1299;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

class PillMobTest {
    @Test
    void aCreatureHuntsTheNearestPlayerWithoutAPillAndRunsWhileItHasATarget() {
        List<class_1299<? extends AbstractPillEntity>> types = List.of(ModEntities.FUWATTI, ModEntities.GRANNY, ModEntities.HUGGY_WUGGY, ModEntities.IGNITED_CHICA);
        for (int i = 0; i < 4; i++) {
            Session session = new Session();
            class_3222 alice = session.server.join("alice");
            class_3222 bob = session.server.join("bob");
            session.use(alice, ModItems.GRANNY_PILL);
            // The mob at x 10 is 2 blocks from alice and 10 from bob. alice has a pill, so bob
            // must become the target.
            alice.setPosition(12, 0, 0);
            bob.setPosition(20, 0, 0);
            AbstractPillEntity mob = session.server.spawn(types.get(i), 10, 0, 0);
            AbstractPillEntity copy = (AbstractPillEntity) session.client.field_1687.method_8469(mob.method_5628());
            assertEquals(i + 1, mob.method_5841().method_12789(AbstractPillEntity.PILL_ID));
            session.tick(1);
            assertSame(bob, mob.getTarget());
            assertTrue(copy.isRunning);
            session.tick(4);
            // Expects the i-th public field of ModEntities to name the i-th type in lower case, so
            // the footstep id matches the list order above.
            String footstep = "hujoes-pills:" + ModEntities.class.getFields()[i].getName().toLowerCase() + "_footstep";
            // The distinct sound ids over the ticks so far must be exactly this one footstep.
            assertEquals(List.of(footstep), session.server.world.sounds.stream().map(sound -> sound.sound().id().toString()).distinct().toList());

            bob.method_64397(session.server.world, alice.method_48923().method_48812(alice), 100);
            session.tick(1);
            assertNull(mob.getTarget());
            assertFalse(copy.isRunning);
        }
    }

    @Test
    void onReachTheCreatureScaresThePlayerToDeathWithoutMovingOrTurning() {
        Session session = new Session();
        class_3222 bob = session.server.join("bob");
        // A player 1.5 blocks from granny counts as reached within one tick.
        bob.setPosition(1.5, 0, 0);
        AbstractPillEntity granny = session.server.spawn(ModEntities.GRANNY, 0, 0, 0);
        session.tick(1);
        assertTrue(granny.isScaring);
        assertTrue(inAttack(bob) && inAttack(session.copy(bob)));
        assertEquals(granny.method_36454() + 180f, bob.method_36454(), 1e-3);
        assertEquals("hujoes-pills:granny_scare", session.server.world.sounds.get(session.server.world.sounds.size() - 1).sound().id().toString());

        // Moving bob to (3, 0, 8) must not make granny step or turn during the rest of the scare.
        double x = granny.method_23317();
        float yaw = granny.method_36454();
        bob.setPosition(3, 0, 8);
        session.tick(18);
        assertFalse(bob.isDead());
        assertEquals(x, granny.method_23317());
        assertEquals(yaw, granny.method_36454());
        // Death comes on the 20th tick after the reach: 1 + 18 + 1.
        session.tick(1);
        assertTrue(bob.isDead());
        assertFalse(inAttack(bob));
        // Granny keeps scaring through tick 39 and stops on tick 40.
        session.tick(19);
        assertTrue(granny.isScaring);
        session.tick(1);
        assertFalse(granny.isScaring);
    }
}
