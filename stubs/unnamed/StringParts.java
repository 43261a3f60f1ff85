// Stand-in for a string join helper (library internal merged into app code).
package unnamed;

public final class StringParts {
    private StringParts() {
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
