// Stand-in for a Material Components internal (library code merged into app files by the release build).
package unnamed;

public final class MathUtils {
    public static int lerp(int start, float fraction, int end) {
        return Math.round(start + fraction * (end - start));
    }
}
