// Stand-in for datatransport's TransportContext (library internal merged into app code).
package unnamed;

public final class TransportRequest {
    public String backendName;
}
