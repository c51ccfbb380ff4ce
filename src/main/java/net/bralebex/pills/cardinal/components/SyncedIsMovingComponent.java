/*
 * Boolean player component backing the IS_MOVING key. It keeps the flag in memory and persists it
 * under the "isMoving" key. Every set pushes a sync to clients through Cardinal Components.
 */
package net.bralebex.pills.cardinal.components;

import net.bralebex.pills.cardinal.ModComponents;
import net.bralebex.pills.cardinal.components.interfaces.BooleanComponent;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1297;

import org.ladysnake.cca.api.v3.component.sync.AutoSyncedComponent;

public class SyncedIsMovingComponent implements BooleanComponent, AutoSyncedComponent {
    private boolean value;
    private final class_1297 provider;

    public SyncedIsMovingComponent(class_1297 provider) {
        this.provider = provider;
    }

    @Override
    public boolean getValue() {
        return value;
    }

    @Override
    public void setValue(boolean val) {
        this.value = val;
        // The sync is sent on every call, even when the new value equals the old one, so callers
        // that set the flag each tick send a sync each tick.
        ModComponents.IS_MOVING.sync(this.provider);
    }

    @Override
    public void readData(class_11368 readView) {
        // The stored flag falls back to false when the key is absent, so older or fresh player
        // data reads as not moving.
        this.value = readView.method_71433("isMoving", false);
    }

    @Override
    public void writeData(class_11372 writeView) {
        writeView.method_71472("isMoving", this.value);
    }
}
