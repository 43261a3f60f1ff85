// Stand-in for datatransport's TransportBackend (library internal merged into app code).
package unnamed;

public interface EventBackend {
}
