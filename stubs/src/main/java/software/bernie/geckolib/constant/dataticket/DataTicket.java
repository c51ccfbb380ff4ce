// Stand-in for GeckoLib 5's DataTicket: a key into a render state's GeckoLib data.
package software.bernie.geckolib.constant.dataticket;

public record DataTicket<D>(String id) {
}
