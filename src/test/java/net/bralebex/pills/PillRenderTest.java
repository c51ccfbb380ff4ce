/*
 * Checks how the client draws creature players and mobs, using the drawn list that each render
 * state records. A pill player's render state carries a separate pill state through
 * PlayerRenderOverride, and the helpers fetch it from the client's render of the player's copy.
 * Entries come in order: entity type, model, texture, animation, then layers, so index 3 is the
 * animation.
 */
package net.bralebex.pills;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.bralebex.pills.cardinal.ModComponents;
import net.bralebex.pills.entity.ModEntities;
import net.bralebex.pills.item.ModItems;
import net.bralebex.pills.util.PlayerRenderOverride;
import net.minecraft.class_10017;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

class PillRenderTest {
    /**
     * Shared path for granny's texture and its glowmask layer, which add .png and _glowmask.png to
     * it.
     */
    private static final String GRANNY = "hujoes-pills:textures/entity/granny/granny";

    @Test
    void aCreaturePlayerIsDrawnAsItsAnimatedCreature() {
        Session session = new Session();
        class_3222 alice = session.server.join("alice");
        class_3222 bob = session.server.join("bob");
        session.use(alice, ModItems.GRANNY_PILL);
        session.tick(1);
        assertEquals(List.of("hujoes-pills:granny", "model hujoes-pills:granny/granny", "texture " + GRANNY + ".png", "animation idle",
                "layer " + GRANNY + "_glowmask.png"), drawn(session, alice));
        // The player state itself records nothing for alice; only her pill state draws.
        assertTrue(session.client.render().get(session.copy(alice)).drawn.isEmpty());
        assertEquals(List.of("minecraft:player"), drawn(session, bob));

        alice.method_18800(0.1, 0, 0);
        session.tick(1);
        assertEquals("animation walk", drawn(session, alice).get(3));
        alice.setSprinting(true);
        session.tick(1);
        assertEquals("animation run", drawn(session, alice).get(3));

        // A spawned fuwatti mob draws with no glowmask layer, unlike granny above.
        class_1297 fuwatti = session.server.spawn(ModEntities.FUWATTI, 30, 0, 30);
        assertEquals(List.of("hujoes-pills:fuwatti", "model hujoes-pills:fuwatti/fuwatti", "texture hujoes-pills:textures/entity/fuwatti/fuwatti.png",
                "animation idle"), session.client.render().get(session.client.field_1687.method_8469(fuwatti.method_5628())).drawn);
    }

    @Test
    void movingReachesTheServerAndTheDrawnBodyYawFreezesDuringAnAttack() {
        Session session = new Session();
        class_3222 alice = session.server.join("alice");
        class_3222 bob = session.server.join("bob");
        session.use(alice, ModItems.GRANNY_PILL);
        alice.method_18800(0.1, 0, 0);
        session.tick(1);
        session.client.render();
        // IS_MOVING must hold on both the server player and its client copy after a tick and a
        // render.
        assertTrue(alice.getComponent(ModComponents.IS_MOVING).getValue());
        assertTrue(session.copy(alice).getComponent(ModComponents.IS_MOVING).getValue());
        alice.method_18800(0, 0, 0);
        session.tick(1);
        session.client.render();
        assertFalse(alice.getComponent(ModComponents.IS_MOVING).getValue());

        session.client.field_1729.moveCursor(300, 0);
        // A 300 cursor move gives 45 in field_53446 before the attack.
        assertEquals(45f, pillState(session, alice).field_53446);
        // After the attack starts, the same move still turns alice to 90, but field_53446 reads 0
        // and the scare animation plays.
        alice.method_7324(bob);
        session.client.field_1729.moveCursor(300, 0);
        var state = pillState(session, alice);
        assertEquals(90f, session.client.field_1724.method_36454());
        assertEquals(0f, state.field_53446);
        assertTrue(state.drawn.contains("animation scare"));
    }

    private static net.bralebex.pills.entity.PlayerPillRenderState pillState(Session session, class_1657 player) {
        class_10017 state = session.client.render().get(session.copy(player));
        return ((PlayerRenderOverride) state).getRenderState();
    }

    /**
     * Falls back to the player's own drawn list when there is no pill to draw, as for bob.
     */
    private static List<String> drawn(Session session, class_1657 player) {
        class_10017 state = session.client.render().get(session.copy(player));
        return state instanceof PlayerRenderOverride override && override.shouldRenderPill() ? override.getRenderState().drawn : state.drawn;
    }
}
