// Stand-in for GeckoLib 5's GeoRenderState, which it mixes into Minecraft's render states.
package software.bernie.geckolib.renderer.base;

import java.util.Map;
import software.bernie.geckolib.constant.dataticket.DataTicket;

public interface GeoRenderState {
    Map<DataTicket<?>, Object> getDataMap();

    default <D> void addGeckolibData(DataTicket<D> dataTicket, D data) {
        getDataMap().put(dataTicket, data);
    }

    @SuppressWarnings("unchecked")
    default <D> D getGeckolibData(DataTicket<D> dataTicket) {
        return (D) getDataMap().get(dataTicket);
    }
}
