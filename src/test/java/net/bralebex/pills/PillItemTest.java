/*
 * Checks pill items from start to finish: using one on the server, the server player's components,
 * the client's copy of that player and the client's perspective. The creature and pill lists are
 * paired by index, and pill i must set pill type i + 1, so their order matters.
 */
package net.bralebex.pills;

import static net.bralebex.pills.Session.hasPill;
import static net.bralebex.pills.Session.pillType;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.bralebex.pills.entity.custom.pills.FuwattiEntity;
import net.bralebex.pills.entity.custom.pills.GrannyEntity;
import net.bralebex.pills.entity.custom.pills.HuggyWuggyEntity;
import net.bralebex.pills.entity.custom.pills.IgnitedChicaEntity;
import net.bralebex.pills.item.ModItems;
import net.bralebex.pills.util.PlayerPillTracker;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_3222;
import net.minecraft.class_5498;
import org.junit.jupiter.api.Test;

class PillItemTest {
    @Test
    void swallowingTurnsThePlayerIntoItsCreatureOnServerAndClient() {
        List<Class<?>> creatures = List.of(FuwattiEntity.class, GrannyEntity.class, HuggyWuggyEntity.class, IgnitedChicaEntity.class);
        List<net.minecraft.class_1792> pills = List.of(ModItems.FUWATTI_PILL, ModItems.GRANNY_PILL, ModItems.HUGGY_WUGGY_PILL, ModItems.IGNITED_CHICA_PILL);
        for (int i = 0; i < 4; i++) {
            Session session = new Session();
            class_3222 alice = session.server.join("alice");
            session.server.join("bob");
            // A creature pill returns CONSUME and empties the one-item stack that Session put in
            // the main hand.
            assertEquals(class_1269.field_21466, session.use(alice, pills.get(i)));
            assertEquals(0, alice.method_5998(class_1268.field_5808).getCount());
            // This is the client's entity with alice's id, and it must carry the same component
            // values as the server player.
            class_1657 copy = session.copy(alice);
            for (class_1657 player : List.of(alice, copy)) {
                assertTrue(hasPill(player));
                assertEquals(i + 1, pillType(player));
            }
            // Only the client copy is checked for the creature object that getPlayerPill returns.
            assertInstanceOf(creatures.get(i), ((PlayerPillTracker) copy).getPlayerPill());
            assertEquals(class_5498.field_26665, session.client.field_1690.method_31044());
        }
    }

    @Test
    void theClearPillTurnsBackAndFailsWithoutAPill() {
        Session session = new Session();
        class_3222 alice = session.server.join("alice");
        // With no pill active, the clear pill returns FAIL, keeps its stack of 1 and leaves the
        // type at 0.
        assertEquals(class_1269.field_5814, session.use(alice, ModItems.CLEAR_PILL));
        assertEquals(1, alice.method_5998(class_1268.field_5808).getCount());
        assertFalse(hasPill(alice));
        assertEquals(0, pillType(alice));

        session.use(alice, ModItems.GRANNY_PILL);
        assertEquals(class_1269.field_21466, session.use(alice, ModItems.CLEAR_PILL));
        for (class_1657 player : List.of(alice, session.copy(alice))) {
            assertFalse(hasPill(player));
            // Clearing leaves type 5 and no creature object, which differs from the 0 of a player
            // who never swallowed anything.
            assertEquals(5, pillType(player));
            assertNull(((PlayerPillTracker) player).getPlayerPill());
        }
        assertEquals(class_5498.field_26664, session.client.field_1690.method_31044());
    }

    @Test
    void aCreaturePlayerRespawnsAsTheSameCreature() {
        Session session = new Session();
        class_3222 alice = session.server.join("alice");
        session.use(alice, ModItems.HUGGY_WUGGY_PILL);
        // Respawning gives a new server player object, and the pill must carry over to it and to
        // its client copy.
        class_3222 respawned = session.server.respawn(alice);
        class_1657 copy = session.copy(respawned);
        for (class_1657 player : List.of(respawned, copy)) {
            assertTrue(hasPill(player));
            assertEquals(3, pillType(player));
            assertInstanceOf(HuggyWuggyEntity.class, ((PlayerPillTracker) player).getPlayerPill());
        }
    }
}
