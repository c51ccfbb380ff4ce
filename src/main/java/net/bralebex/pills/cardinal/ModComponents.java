/*
 * Declares three Cardinal Components keys for per-player state: a has-pill flag, an integer pill
 * type and a moving flag. It also registers a player factory for each key. The keys are created by
 * static field initializers, so they exist once this class is loaded. After that, the synced
 * component classes call sync on them whenever a value is set.
 */
package net.bralebex.pills.cardinal;

import net.bralebex.pills.cardinal.components.SyncedHasPillComponent;
import net.bralebex.pills.cardinal.components.SyncedIsMovingComponent;
import net.bralebex.pills.cardinal.components.SyncedPillTypeComponent;
import net.bralebex.pills.cardinal.components.interfaces.BooleanComponent;
import net.bralebex.pills.cardinal.components.interfaces.IntComponent;
import net.minecraft.class_2960;

import org.ladysnake.cca.api.v3.component.ComponentKey;
import org.ladysnake.cca.api.v3.component.ComponentRegistry;
import org.ladysnake.cca.api.v3.entity.EntityComponentFactoryRegistry;
import org.ladysnake.cca.api.v3.entity.EntityComponentInitializer;
import org.ladysnake.cca.api.v3.entity.RespawnCopyStrategy;

public class ModComponents implements EntityComponentInitializer {
    public static final ComponentKey<BooleanComponent> HAS_PILL =
            ComponentRegistry.getOrCreate(class_2960.method_60655("hujoes-pills", "has_pill"), BooleanComponent.class);
    public static final ComponentKey<IntComponent> PILL_TYPE =
            ComponentRegistry.getOrCreate(class_2960.method_60655("hujoes-pills", "pill_type"), IntComponent.class);
    public static final ComponentKey<BooleanComponent> IS_MOVING =
            ComponentRegistry.getOrCreate(class_2960.method_60655("hujoes-pills", "is_moving"), BooleanComponent.class);

    /**
     * This method has no body. Calling it from the common initializer loads and initializes this
     * class, which runs the three getOrCreate calls above at that point.
     */
    public static void initialize() {
    }

    @Override
    public void registerEntityComponentFactories(EntityComponentFactoryRegistry entityComponentFactoryRegistry) {
        // ALWAYS_COPY carries each value over to the new player entity on every respawn, including
        // after death. Each factory receives the player, and the component keeps it to target its
        // sync calls.
        entityComponentFactoryRegistry.registerForPlayers(HAS_PILL, SyncedHasPillComponent::new, RespawnCopyStrategy.ALWAYS_COPY);
        entityComponentFactoryRegistry.registerForPlayers(PILL_TYPE, SyncedPillTypeComponent::new, RespawnCopyStrategy.ALWAYS_COPY);
        entityComponentFactoryRegistry.registerForPlayers(IS_MOVING, SyncedIsMovingComponent::new, RespawnCopyStrategy.ALWAYS_COPY);
    }
}
