// Stand-in for datatransport's CCT request body (library internal merged into app code).
package unnamed;

public final class RequestBody {
}
