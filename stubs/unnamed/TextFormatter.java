// Stand-in for a string-concat helper (prefix, value, suffix) (library internal merged into app code).
package unnamed;

public final class TextFormatter {
    private TextFormatter() {
    }

    public static String surround(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
