/*
 * Checks what the local client shows while its player has a creature pill or is scared. Each test
 * swallows a pill through Session, ticks the server, renders the client and then reads its options
 * and camera. Setting the perspective after a render and reading it back shows whether the mod is
 * forcing it.
 */
package net.bralebex.pills;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.bralebex.pills.item.ModItems;
import net.minecraft.class_315;
import net.minecraft.class_3222;
import net.minecraft.class_5498;
import org.junit.jupiter.api.Test;

class ClientViewTest {
    @Test
    void aCreaturePlayerSeesInThirdPersonWithAFixedFovNoHudAndAHigherEye() {
        Session session = new Session();
        class_315 options = session.client.field_1690;
        class_3222 alice = session.server.join("alice");
        // bob takes no pill, so his 1.62 shows that the 2.15 eye height belongs to alice alone.
        class_3222 bob = session.server.join("bob");
        session.use(alice, ModItems.GRANNY_PILL);
        session.tick(1);
        session.client.render();
        // Asking for field_26664 still reads back field_26665, so the creature view is applied
        // again rather than set once.
        options.method_31043(class_5498.field_26664);
        assertEquals(class_5498.field_26665, options.method_31044());
        assertEquals(60, options.method_41808().method_41753());
        assertEquals(0.0, options.method_42454().method_41753());
        assertFalse(session.client.field_1705.mainHudDrawn);
        assertEquals(2.15f, session.client.field_1773.method_19418().getEyeHeight());
        assertEquals(1.62f, bob.method_5751());

        session.server.leave(alice);
        // The option is set while alice is away, and it is forced back once she rejoins.
        options.method_31043(class_5498.field_26664);
        alice = session.server.join("alice");
        assertEquals(class_5498.field_26665, options.method_31044());

        session.use(alice, ModItems.CLEAR_PILL);
        session.tick(1);
        session.client.render();
        // After the clear pill nothing is forced, so the value set here reads back and the
        // readings return to 70, 1.0 and 1.62.
        options.method_31043(class_5498.field_26665);
        assertEquals(class_5498.field_26665, options.method_31044());
        assertEquals(70, options.method_41808().method_41753());
        assertEquals(1.0, options.method_42454().method_41753());
        assertTrue(session.client.field_1705.mainHudDrawn);
        assertEquals(1.62f, session.client.field_1773.method_19418().getEyeHeight());
    }

    @Test
    void aScaredPlayerIsHeldInFirstPersonWithADeadMouseUntilTheAttackEnds() {
        Session session = new Session();
        class_315 options = session.client.field_1690;
        class_3222 bob = session.server.join("bob");
        class_3222 alice = session.server.join("alice");
        session.use(alice, ModItems.GRANNY_PILL);
        options.method_31043(class_5498.field_26665);
        // The scare switches the view to field_26664 at once, before any tick, and overrides the
        // field_26665 set just before it.
        alice.method_7324(bob);
        assertEquals(class_5498.field_26664, options.method_31044());
        session.tick(1);
        float yaw = session.client.field_1724.method_36454();
        // A 100 by 50 cursor move while scared leaves the yaw unchanged and the pitch at -20.
        session.client.field_1729.moveCursor(100, 50);
        session.client.render();
        options.method_31043(class_5498.field_26665);
        assertEquals(class_5498.field_26664, options.method_31044());
        assertEquals(yaw, session.client.field_1724.method_36454());
        assertEquals(-20f, session.client.field_1724.getPitch());

        // The earlier tick plus these 19 makes 20. From then on the view is free and a cursor move
        // turns the player again.
        session.tick(19);
        options.method_31043(class_5498.field_26665);
        assertEquals(class_5498.field_26665, options.method_31044());
        session.client.field_1729.moveCursor(100, 0);
        session.client.render();
        assertNotEquals(yaw, session.client.field_1724.method_36454());
    }
}
