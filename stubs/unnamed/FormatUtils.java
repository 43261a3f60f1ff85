// Stand-in for Compose's toStringAsFixed(1) (library internal merged into app code).
package unnamed;

public final class FormatUtils {
    private FormatUtils() {
    }

    public static String formatDecimal(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return String.valueOf(Math.round(value * 10.0f) / 10.0f);
    }
}
