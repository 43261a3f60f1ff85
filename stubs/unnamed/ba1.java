// Stand-in for Kotlin's kotlin.jvm.internal.Intrinsics (obfuscated, library code merged into app files by the release build).
package unnamed;

public final class ba1 {
    public static boolean o(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static int t(int first, int second) {
        return Integer.compare(first, second);
    }
}
