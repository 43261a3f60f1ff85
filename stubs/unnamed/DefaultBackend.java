// Stand-in for datatransport's default TransportBackend (library internal merged into app code).
package unnamed;

public final class DefaultBackend implements EventBackend {
    public TransportEvent decorate(TransportEvent event) {
        return event;
    }
}
