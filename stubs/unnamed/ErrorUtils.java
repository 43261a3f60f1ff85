// Stand-in for R8-merged library failure helpers (ViewBinding "Missing required view with ID").
package unnamed;

public final class ErrorUtils {
    public static RuntimeException fail(String message) {
        throw new NullPointerException(message);
    }

    public static RuntimeException error(String prefix, Object value, String suffix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }
}
