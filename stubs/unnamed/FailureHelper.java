// Stand-in for Compose UI's InlineClassHelper failure helpers (library internal merged into app code).
package unnamed;

public final class FailureHelper {
    private FailureHelper() {
    }

    public static void unsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void invalidValue(String value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    public static void invalidArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
