// Stand-in for Compose UI's color-space check failure (library internal merged into app code).
package unnamed;

public final class ColorChecks {
    private ColorChecks() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
