// Stand-in for Compose's float hash step (library internal merged into app code).
package unnamed;

public final class HashUtils {
    private HashUtils() {
    }

    public static int combine(int hash, float value, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
