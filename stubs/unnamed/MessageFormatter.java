// Stand-in for a string-concat helper with two values (library internal merged into app code).
package unnamed;

public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String withTwoValues(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }
}
