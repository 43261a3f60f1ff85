// Stand-in for an R8-outlined throw helper (obfuscated ir3; library internal merged into app code).
package unnamed;

public final class ir3 {
    public static void v(String message) {
        throw new IllegalStateException(message);
    }

    public static void k(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void n() {
        throw new IllegalStateException();
    }
}
