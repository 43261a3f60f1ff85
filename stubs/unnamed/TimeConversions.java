// Stand-in for the ads SDK's timestamp truncation to whole seconds (library internal merged into app code).
package unnamed;

public final class TimeConversions {
    private TimeConversions() {
    }

    public static long truncate(long timestampMillis) {
        return timestampMillis / 1000L;
    }
}
