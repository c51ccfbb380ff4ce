/*
 * Integer player component backing the PILL_TYPE key, built the same way as the moving flag. The
 * setter stores the value and then syncs it. Read and write persist the value under the storage
 * key "hasPill".
 */
package net.bralebex.pills.cardinal.components;

import net.bralebex.pills.cardinal.ModComponents;
import net.bralebex.pills.cardinal.components.interfaces.IntComponent;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_1297;

import org.ladysnake.cca.api.v3.component.sync.AutoSyncedComponent;

public class SyncedPillTypeComponent implements IntComponent, AutoSyncedComponent {
    private int value;
    private final class_1297 provider;

    public SyncedPillTypeComponent(class_1297 provider) {
        this.provider = provider;
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public void setValue(int val) {
        this.value = val;
        // Syncs through PILL_TYPE with the player passed to the constructor as the target entity.
        ModComponents.PILL_TYPE.sync(this.provider);
    }

    @Override
    public void readData(class_11368 readView) {
        // Reads 5 when the key is absent, so a player with no saved value starts at 5 rather than
        // 0.
        this.value = readView.method_71424("hasPill", 5);
    }

    @Override
    public void writeData(class_11372 writeView) {
        writeView.method_71465("hasPill", this.value);
    }
}
