/*
 * Checks startup in one pass. After a Session starts, the registries, payload codecs, client
 * receivers, renderer and player mixins must all hold the mod's entries. Registry lookups go
 * through id, which puts each path under the hujoes-pills namespace.
 */
package net.bralebex.pills;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import java.util.List;
import java.util.Map;
import net.bralebex.pills.cardinal.ModComponents;
import net.bralebex.pills.entity.ModEntities;
import net.bralebex.pills.entity.renderer.GrannyEntityRenderer;
import net.bralebex.pills.item.ModItems;
import net.bralebex.pills.util.PlayerPillTracker;
import net.bralebex.pills.util.PlayerPills;
import net.bralebex.pills.util.PlayerRenderOverride;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_10055;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void entrypointsRegisterTheModAndItsMixinsApply() {
        Session session = new Session();
        for (String creature : List.of("fuwatti", "granny", "huggy_wuggy", "ignited_chica")) {
            Map<?, Double> attributes = class_5132.DEFAULTS.get(class_7923.field_41177.entries.get(id(creature))).base();
            // The maps must be exactly equal, so each creature has these four base values and no
            // others.
            assertEquals(Map.of(class_5134.field_23716, 50.0, class_5134.field_23719, 0.5, class_5134.field_23724, 1.0, class_5134.field_23721, 10000.0), attributes);
            // Every creature also registers footstep and scare sounds named after it.
            assertNotNull(class_7923.field_41172.entries.get(id(creature + "_footstep")));
            assertNotNull(class_7923.field_41172.entries.get(id(creature + "_scare")));
        }
        assertEquals(ModItems.PILL_COMPONENT, class_7923.field_49658.entries.get(id("action_component")));
        // A granny_pill stack carries PlayerPills.GRANNY in PILL_COMPONENT.
        assertEquals(PlayerPills.GRANNY, new class_1799(class_7923.field_41178.entries.get(id("granny_pill"))).method_58694(ModItems.PILL_COMPONENT));
        assertEquals(1, ModItems.CLEAR_PILL.getMaxCount());
        var group = class_7923.field_44687.entries.get(id("pills"));
        assertEquals("Hujoe's Pills", group.getDisplayName().getString());
        // Order counts: the clear pill comes first, then the creature pills as listed.
        assertEquals(List.of(ModItems.CLEAR_PILL, ModItems.FUWATTI_PILL, ModItems.GRANNY_PILL, ModItems.HUGGY_WUGGY_PILL, ModItems.IGNITED_CHICA_PILL),
                group.getDisplayStacks().stream().map(class_1799::getItem).toList());
        // The five server-to-client types match the five client receivers, and one type goes the
        // other way.
        assertEquals(5, PayloadTypeRegistry.playS2C().codecs.size());
        assertEquals(1, PayloadTypeRegistry.playC2S().codecs.size());
        assertEquals(5, ClientPlayNetworking.getGlobalReceivers().size());
        assertInstanceOf(GrannyEntityRenderer.class, session.client.method_1561().getRenderer(ModEntities.GRANNY));

        class_3222 alice = session.server.join("alice");
        // The server player must implement PlayerPillTracker, class_10055 must implement
        // PlayerRenderOverride, and all three components must be attached.
        assertInstanceOf(PlayerPillTracker.class, alice);
        assertInstanceOf(PlayerRenderOverride.class, new class_10055());
        assertNotNull(alice.getComponent(ModComponents.HAS_PILL));
        assertNotNull(alice.getComponent(ModComponents.PILL_TYPE));
        assertNotNull(alice.getComponent(ModComponents.IS_MOVING));
    }

    private static class_2960 id(String path) {
        return class_2960.method_60655("hujoes-pills", path);
    }
}
