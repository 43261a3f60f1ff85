// Stand-in for a gson internal (library code merged into app files by the release build).
package unnamed;

public final class AccessFilters {
    public static void check(java.util.List filters) {
    }
}
