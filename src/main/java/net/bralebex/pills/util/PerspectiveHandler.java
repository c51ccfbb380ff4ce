/*
 * Sets the client's perspective option to one of two class_5498 values, and only acts when the
 * given player is the one this client controls. Both methods fetch the client with
 * class_310.method_1551, compare entity ids, write the option and then call method_19317 on the
 * current camera.
 */
package net.bralebex.pills.util;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1657;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_4184;
import net.minecraft.class_5498;

@Environment(EnvType.CLIENT)
public class PerspectiveHandler {
    public static void setPillPerspective(class_1657 playerEntity) {
        class_310 client = class_310.method_1551();

        // Players are matched by entity id (method_5628), not by object identity, so for any other
        // player nothing changes.
        if (client.field_1724.method_5628() == playerEntity.method_5628()) {

            class_315 options = client.field_1690;
            class_4184 camera = client.field_1773.method_19418();
            options.method_31043(class_5498.field_26665);

            camera.method_19317();
        }
    }

    /**
     * Same steps as setPillPerspective, but writes class_5498.field_26664 instead of field_26665.
     */
    public static void resetPerspective(class_1657 playerEntity) {
        class_310 client = class_310.method_1551();

        if (client.field_1724.method_5628() == playerEntity.method_5628()) {
            class_315 options = client.field_1690;
            class_4184 camera = client.field_1773.method_19418();
            options.method_31043(class_5498.field_26664);

            camera.method_19317();
        }
    }
}
