// Stand-in for Minecraft 1.21.6's ServerWorld (class_3218): what it adds or removes, the local client's world adds or removes a copy of.
package net.minecraft;

import java.util.List;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    public final MinecraftServer server;

    public class_3218(MinecraftServer server) {
        super(false);
        this.server = server;
    }

    public List<class_3222> getPlayers() {
        return getEntities().stream().filter(class_3222.class::isInstance).map(class_3222.class::cast).toList();
    }

    @Override
    public void spawnEntity(class_1297 entity) {
        super.spawnEntity(entity);
        class_310.method_1551().addEntity(entity);
    }

    @Override
    public void removeEntity(class_1297 entity) {
        super.removeEntity(entity);
        class_310.method_1551().removeEntity(entity);
    }
}
