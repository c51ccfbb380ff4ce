// Stand-in for GeckoLib 5's DataTickets.
package software.bernie.geckolib.constant;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.constant.dataticket.DataTicket;

public final class DataTickets {
    public static final DataTicket<Double> TICK = new DataTicket<>("tick");
    public static final DataTicket<Integer> PACKED_LIGHT = new DataTicket<>("packed_light");
    public static final DataTicket<Float> ENTITY_BODY_YAW = new DataTicket<>("entity_body_yaw");
    public static final DataTicket<Boolean> IS_MOVING = new DataTicket<>("is_moving");
    public static final DataTicket<GeoAnimatable> ANIMATABLE = new DataTicket<>("animatable");
}
