// Stand-in for Minecraft 1.21.6's EntityRenderState (class_10017), with the data map GeckoLib mixes in and a record of what was drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import software.bernie.geckolib.constant.dataticket.DataTicket;
import software.bernie.geckolib.renderer.base.GeoRenderState;

public class class_10017 implements GeoRenderState {
    public class_1299<?> field_58171;
    public float field_53328;
    public final List<String> drawn = new ArrayList<>();
    private final Map<DataTicket<?>, Object> geckolibData = new HashMap<>();

    @Override
    public Map<DataTicket<?>, Object> getDataMap() {
        return geckolibData;
    }
}
