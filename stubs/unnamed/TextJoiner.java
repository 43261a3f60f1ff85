// Stand-in for an R8-merged string join helper (library internal merged into app code).
package unnamed;

public final class TextJoiner {
    public static String join(String prefix, String middle, String suffix) {
        return prefix + middle + suffix;
    }
}
