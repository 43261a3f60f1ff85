// Stand-in for datatransport's EventInternal (library internal merged into app code).
package unnamed;

public final class TransportEvent {
}
