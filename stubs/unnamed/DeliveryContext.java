// Stand-in for datatransport's TransportContext with its builder (library internal merged into app code).
package unnamed;

public final class DeliveryContext {
    public static DeviceCreator builder() {
        return new DeviceCreator();
    }
}
