// Stand-in for datatransport's CctTransportBackend (library internal merged into app code).
package unnamed;

public final class HttpBackend {
    public DataEncoder encoder;
}
