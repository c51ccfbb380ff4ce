// The host's part for Hujoe's Pills: starts the stand-in game with the mod, joins alice and bob, has alice swallow a pill
// (item id from the first argument, granny when none) and scare bob, runs the ticks and prints what the server and the client saw.
package example;

import java.util.Map;
import java.util.stream.Collectors;
import net.bralebex.pills.cardinal.ModComponents;
import net.bralebex.pills.entity.ModEntities;
import net.bralebex.pills.entity.custom.AbstractPillEntity;
import net.bralebex.pills.item.ModItems;
import net.bralebex.pills.util.PlayerPillTracker;
import net.bralebex.pills.util.PlayerRenderOverride;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_10017;
import net.minecraft.class_10055;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_3222;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5498;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;
import org.ladysnake.cca.api.v3.component.ComponentRegistry;

public class PillsExample {
    /**
     * Set once in main before any helper runs; run() ticks it without taking the server as a
     * parameter.
     */
    private static MinecraftServer server;

    public static void main(String[] args) {
        // The argument names the item path "<pill>_pill" in the hujoes-pills namespace, so the
        // default "granny" makes use() look up hujoes-pills:granny_pill.
        String pill = args.length > 0 ? args[0] : "granny";
        server = MinecraftServer.start();
        printRegistrations();

        class_3222 alice = server.join("alice");
        class_3222 bob = server.join("bob");
        class_310 client = class_310.method_1551();
        System.out.println("\n== Joined: alice (the local client's player) and bob");
        // The casts to PlayerPillTracker and PlayerRenderOverride further down depend on both of
        // these checks being true.
        System.out.println("class_3222 is a PlayerPillTracker: " + (alice instanceof PlayerPillTracker)
                + "; class_10055 is a PlayerRenderOverride: " + (new class_10055() instanceof PlayerRenderOverride));
        // ComponentRegistry.stream() yields every registered component key, so this prints all key
        // ids and reads nothing from alice.
        System.out.println("alice holds " + ComponentRegistry.stream().map(key -> key.id.toString()).collect(Collectors.joining(", ")));

        System.out.println("\n== alice swallows " + pill + "_pill");
        System.out.println("use: " + use(alice, pill));
        printPlayers(alice, bob);
        printView();

        System.out.println("\n== alice walks, then sprints");
        // Velocity is set on the server player; run() then lets the server ticks act on it and
        // reports speed and is_moving from the server, with the pill's running flag from the
        // client copy.
        alice.method_18800(0.1, 0, 0);
        run(12, alice);
        alice.setSprinting(true);
        run(12, alice);
        alice.setSprinting(false);
        alice.method_18800(0, 0, 0);
        // Velocity goes back to zero and one more tick runs, so the last report shows the state
        // after stopping.
        run(1, alice);
        // The sound list has not been cleared since the server started, so this covers the pill
        // use and both bursts; distinct() keeps each sound id once.
        System.out.println("footsteps heard: " + server.world.sounds.stream().map(s -> s.sound().id().toString()).distinct().toList());

        System.out.println("\n== alice hits bob");
        alice.setPosition(0, 0, 0);
        bob.setPosition(5, 0, 5);
        // Clearing here makes the printout below list only the sounds the hit itself produced.
        server.world.sounds.clear();
        alice.method_7324(bob);
        System.out.printf("bob moved to %.2f %.2f %.2f, yaw %.1f pitch %.1f; heard: %s%n", bob.method_23317(), bob.method_23318(), bob.method_23321(),
                bob.method_36454(), bob.getPitch(), server.world.sounds.stream().map(s -> s.sound().id().toString()).toList());
        printPlayers(alice, bob);
        // Cursor motion goes to the local client, whose player is alice, so the yaw printed is
        // read from the client's player and not the server one.
        client.field_1729.moveCursor(300, 0);
        String drawn = frame();
        System.out.println("frame while alice turns by the mouse to yaw " + client.field_1724.method_36454() + ": " + drawn);
        for (int i = 1; i <= 40; i++) {
            // Both flags are sampled before each tick, so a change is printed once, on the tick
            // where it happens, and not again while the new state lasts.
            boolean bobAlive = !bob.isDead();
            boolean aliceInAttack = ((PlayerPillTracker) alice).isInAttackAnim();
            server.tick();
            if (bobAlive && bob.isDead()) {
                System.out.println("tick " + i + ": bob dies (health " + bob.getHealth() + ")");
            }
            if (aliceInAttack && !((PlayerPillTracker) alice).isInAttackAnim()) {
                System.out.println("tick " + i + ": alice's attack ends");
            }
        }
        printPlayers(alice, bob);

        System.out.println("\n== bob respawns; alice dies and respawns, leaves, the client turns to first person, alice joins again");
        // respawn returns the player object to use from now on, so the old reference is replaced
        // for every later call.
        bob = server.respawn(bob);
        // The damage source is built from bob through method_48812; the player object that respawn
        // returns then replaces alice.
        alice.method_64397(server.world, alice.method_48923().method_48812(bob), 10000);
        alice = server.respawn(alice);
        printPlayers(alice, bob);
        server.leave(alice);
        // The perspective is set while no local player exists; the prints on either side of the
        // join show whether joining changes it.
        client.field_1690.method_31043(class_5498.field_26664);
        System.out.print("perspective with no player " + client.field_1690.method_31044());
        alice = server.join("alice");
        System.out.println(", after the join " + client.field_1690.method_31044());
        printView();

        System.out.println("\n== a Granny mob is spawned near bob");
        // Along x, bob stands 6 blocks from the mob spawned at 6 and alice 26, so bob is the
        // nearer player.
        alice.setPosition(-20, 0, 0);
        bob.setPosition(0, 0, 0);
        AbstractPillEntity granny = server.spawn(ModEntities.GRANNY, 6, 0, 0);
        for (int i = 1; i <= 60; i++) {
            // The client copy is found by the server mob's entity id, and its running flag is read
            // before each tick so a change can be spotted after it.
            boolean running = ((AbstractPillEntity) client.field_1687.method_8469(granny.method_5628())).isRunning;
            boolean scaring = granny.isScaring;
            boolean bobAlive = !bob.isDead();
            server.tick();
            AbstractPillEntity copy = (AbstractPillEntity) client.field_1687.method_8469(granny.method_5628());
            if (copy.isRunning != running) {
                // When the client copy runs, the server mob's target is cast to class_1657, so a
                // running mob must have a player target or this line throws.
                System.out.println("tick " + i + ": the client's granny " + (copy.isRunning ? "runs at " + ((class_1657) granny.getTarget()).getName() : "stops running"));
            }
            if (granny.isScaring != scaring) {
                // frame() and last() are called only when scaring starts or ends; last() needs at
                // least one sound in the list.
                System.out.println("tick " + i + ": granny " + (granny.isScaring ? "scares bob, heard " + last(server.world) + ", drawn " + frame() : "is free again"));
            }
            if (bobAlive && bob.isDead()) {
                System.out.println("tick " + i + ": bob dies");
            }
        }

        System.out.println("\n== alice swallows the clear pill, twice");
        // Arguments are evaluated left to right, so the second use runs after the first has
        // finished and sees its effects.
        System.out.println("use: " + use(alice, "clear") + ", then: " + use(alice, "clear"));
        printPlayers(alice, bob);
        printView();
    }

    /**
     * Each call puts a fresh stack of hujoes-pills:<pill>_pill in the main hand, so counts never
     * carry over between calls; "clear", for example, gives hujoes-pills:clear_pill. The result is
     * the interaction's enum name followed by the count left in the hand.
     */
    private static String use(class_3222 player, String pill) {
        player.setStackInHand(class_1268.field_5808, new class_1799(class_7923.field_41178.entries.get(class_2960.method_60655("hujoes-pills", pill + "_pill"))));
        String result = player.interactItem(class_1268.field_5808).name();
        return result + " (stack left: " + player.method_5998(class_1268.field_5808).getCount() + ")";
    }

    /**
     * Ticks the server and draws one frame per tick, then reports. The client copy must hold a
     * pill, since getPlayerPill() is dereferenced here without the null check that printPlayers
     * makes.
     */
    private static void run(int ticks, class_3222 player) {
        for (int i = 0; i < ticks; i++) {
            server.tick();
            frame();
        }
        var speed = player.method_5996(class_5134.field_23719);
        System.out.printf("after %d ticks: sprinting %s, speed %.3f (base %.1f), is_moving %s, the pill running %s, drawn %s%n", ticks, player.method_5624(),
                speed.getValue(), speed.getBaseValue(), player.getComponent(ModComponents.IS_MOVING).getValue(),
                ((PlayerPillTracker) client(player)).getPlayerPill().isRunning, frame());
    }

    /**
     * Matches by entity id, so it relies on the server player and its client copy sharing that id.
     */
    private static class_1657 client(class_1657 player) {
        return (class_1657) class_310.method_1551().field_1687.method_8469(player.method_5628());
    }

    /**
     * Throws IndexOutOfBoundsException when the list is empty.
     */
    private static String last(class_1937 world) {
        return world.sounds.get(world.sounds.size() - 1).sound().id().toString();
    }

    // One client frame; what the local client drew of the other players and of itself.
    private static String frame() {
        // Entries are joined with "; " in the iteration order of the map that render() returns.
        return class_310.method_1551().render().entrySet().stream().map(PillsExample::drawn).collect(Collectors.joining("; "));
    }

    /**
     * When the render state implements PlayerRenderOverride and shouldRenderPill() is true, the
     * pill's substitute render state is described, with its field_53446 shown as body yaw;
     * otherwise the state's own drawn text is used. Entities that are not players are labeled
     * "mob".
     */
    private static String drawn(Map.Entry<class_1297, class_10017> entry) {
        class_10017 state = entry.getValue();
        String name = entry.getKey() instanceof class_1657 player ? player.getName() : "mob";
        if (state instanceof PlayerRenderOverride override && override.shouldRenderPill()) {
            return name + " as " + override.getRenderState().drawn + " body yaw " + override.getRenderState().field_53446;
        }
        return name + " " + state.drawn;
    }

    /**
     * Each line puts the server's component values and attack flag beside the client copy's, so a
     * missing sync shows as a mismatch; a client copy with no pill prints "none".
     */
    private static void printPlayers(class_3222... players) {
        for (class_3222 player : players) {
            PlayerPillTracker copy = (PlayerPillTracker) client(player);
            System.out.printf("%s: server has_pill %s pill_type %d in attack %s, health %.0f | client has_pill %s pill_type %d pill %s in attack %s%n",
                    player.getName(), player.getComponent(ModComponents.HAS_PILL).getValue(), player.getComponent(ModComponents.PILL_TYPE).getValue(),
                    ((PlayerPillTracker) player).isInAttackAnim(), player.getHealth(), ((class_1657) copy).getComponent(ModComponents.HAS_PILL).getValue(),
                    ((class_1657) copy).getComponent(ModComponents.PILL_TYPE).getValue(),
                    copy.getPlayerPill() == null ? "none" : copy.getPlayerPill().getClass().getSimpleName(), copy.isInAttackAnim());
        }
    }

    /**
     * One frame is drawn before reading, so mainHudDrawn and the camera eye height come from a
     * frame drawn in the current state. The perspective is then set to field_26664 and read back,
     * so any other value means the setting was not kept.
     */
    private static void printView() {
        class_310 client = class_310.method_1551();
        class_315 options = client.field_1690;
        frame();
        options.method_31043(class_5498.field_26664);
        System.out.printf("client of %s: perspective %s after F5 to first person, FOV %s, FOV effects %s, main HUD drawn %s, eye height %.2f%n",
                client.field_1724.getName(), options.method_31044(), options.method_41808().method_41753(), options.method_42454().method_41753(),
                client.field_1705.mainHudDrawn, client.field_1773.method_19418().getEyeHeight());
    }

    /**
     * Entity types are filtered to the hujoes-pills namespace, and each one needs an entry in
     * class_5132.DEFAULTS or get(type).base() throws NullPointerException. Sound events, data
     * components, items and groups are printed for every namespace.
     */
    private static void printRegistrations() {
        System.out.println("== Registered by the mod");
        class_7923.field_41177.entries.forEach((id, type) -> {
            if (id.namespace().equals("hujoes-pills")) {
                System.out.println("entity type " + id + ": " + class_5132.DEFAULTS.get(type).base().entrySet().stream()
                        .map(e -> e.getKey().value().id() + " " + e.getValue()).collect(Collectors.joining(", "))
                        + "; renderer " + class_310.method_1551().method_1561().getRenderer(type).getClass().getSimpleName());
            }
        });
        System.out.println("sound events: " + class_7923.field_41172.entries.keySet());
        System.out.println("data components: " + class_7923.field_49658.entries.keySet());
        class_7923.field_41178.entries.forEach((id, item) -> System.out.println("item " + id + ": max count " + item.getMaxCount()
                + ", pill " + new class_1799(item).method_58694(ModItems.PILL_COMPONENT)));
        // Each group prints its display name, the id of its icon's item and the ids of its display
        // stacks in order.
        class_7923.field_44687.entries.forEach((id, group) -> System.out.println("item group " + id + " \"" + group.getDisplayName().getString()
                + "\", icon " + class_7923.field_41178.getId(group.getIcon().getItem()) + ": " + group.getDisplayStacks().stream().map(stack -> class_7923.field_41178.getId(stack.getItem()).toString()).toList()));
        // Payload ids come from the registries for both directions; receivers are listed for the
        // client side only.
        System.out.println("payload types server to client: " + PayloadTypeRegistry.playS2C().codecs.keySet());
        System.out.println("payload types client to server: " + PayloadTypeRegistry.playC2S().codecs.keySet());
        System.out.println("client receivers: " + ClientPlayNetworking.getGlobalReceivers());
    }
}
