// Stand-in for Minecraft 1.21.6's MinecraftClient (class_310): the one local client, its world of entity copies, its tick and its frame.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.server.MinecraftServer;

public class class_310 {
    private static class_310 instance;
    public final MinecraftServer server;
    public final class_315 field_1690 = new class_315();
    public final class_757 field_1773 = new class_757();
    public final class_329 field_1705 = new class_329();
    public final class_312 field_1729 = new class_312();
    public final class_638 field_1687 = new class_638();
    private final class_898 entityRenderDispatcher = new class_898();
    public class_746 field_1724;

    public class_310(MinecraftServer server) {
        this.server = server;
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_898 method_1561() {
        return entityRenderDispatcher;
    }

    public void execute(Runnable task) {
        task.run();
    }

    // Adds the copy of a server entity; a player who joins while the client has none is the client's own.
    void addEntity(class_1297 entity) {
        class_1297 copy;
        if (entity instanceof class_3222 player) {
            copy = field_1724 == null ? (field_1724 = new class_746(field_1687, player.getName())) : new class_745(field_1687, player.getName());
        } else {
            copy = entity.method_5864().create(field_1687);
        }
        copy.setId(entity.method_5628());
        copy.copyPositionAndRotation(entity);
        field_1687.spawnEntity(copy);
    }

    void removeEntity(class_1297 entity) {
        class_1297 copy = field_1687.method_8469(entity.method_5628());
        if (copy != null) {
            field_1687.removeEntity(copy);
        }
        if (copy == field_1724) {
            field_1724 = null;
        }
    }

    public void tick() {
        field_1687.tick();
        if (field_1724 != null) {
            field_1773.method_19418().method_19317();
        }
    }

    // One frame: the mouse turns the player, every entity is drawn through its renderer, then the HUD.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<class_1297, class_10017> render() {
        field_1729.method_1606(0.05);
        Map<class_1297, class_10017> frame = new LinkedHashMap<>();
        for (class_1297 entity : field_1687.getEntities()) {
            class_897 renderer = entityRenderDispatcher.getRenderer(entity.method_5864());
            class_10017 state = renderer.createRenderState();
            renderer.method_62354(entity, state, 0f);
            renderer.method_3936(state, new class_4587(), new class_4597(), 15728880);
            frame.put(entity, state);
        }
        field_1705.render(new class_332(), new class_9779());
        return frame;
    }
}
