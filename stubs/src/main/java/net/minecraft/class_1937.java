// Stand-in for Minecraft 1.21.6's World (class_1937): entities by id on stone ground; sounds played are recorded, not heard.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class class_1937 {
    public record PlayedSound(class_3414 sound, double x, double y, double z, float volume, float pitch) {
    }

    public final boolean field_9236;
    public final class_2680 ground = new class_2680(class_3414.method_47908(class_2960.method_60655("minecraft", "block.stone.step")));
    public final List<PlayedSound> sounds = new ArrayList<>();
    private final Map<Integer, class_1297> entities = new LinkedHashMap<>();

    protected class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public class_1297 method_8469(int id) {
        return entities.get(id);
    }

    public List<class_1297> getEntities() {
        return new ArrayList<>(entities.values());
    }

    public void spawnEntity(class_1297 entity) {
        entities.put(entity.method_5628(), entity);
    }

    public void removeEntity(class_1297 entity) {
        entities.remove(entity.method_5628(), entity);
    }

    public void tick() {
        for (class_1297 entity : getEntities()) {
            if (!entity.isRemoved()) {
                entity.method_5773();
            }
        }
    }

    /**
     * The except player and the category are ignored here, while Minecraft's server world does not
     * send the sound to that player.
     */
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(new PlayedSound(sound, x, y, z, volume, pitch));
    }
}
