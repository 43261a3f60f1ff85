// Stand-in for Compose Material3 ColorScheme helpers (local a, fromToken c) (obfuscated wy; library internal merged into app code).
package unnamed;

public final class wy {
    public static final Object a = new Object();

    public static long c(uy colorScheme, vy role) {
        return 0L;
    }
}
