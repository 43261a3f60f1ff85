// Stand-in for androidx.window's WindowMetricsCalculator (API 34 implementation) (library internal merged into app code).
package unnamed;

public final class Api34MetricsCalculator extends Api30MetricsCalculator {
    public static final Api34MetricsCalculator INSTANCE = new Api34MetricsCalculator();
}
