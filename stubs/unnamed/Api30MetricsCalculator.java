// Stand-in for androidx.window's WindowMetricsCalculator (API 30 implementation) (library internal merged into app code).
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

public class Api30MetricsCalculator {
    public static final Api30MetricsCalculator INSTANCE = new Api30MetricsCalculator();

    /** Current window metrics of an Activity, InputMethodService or Application context. */
    public Result computeCurrentMetrics(Context context, Object options) {
        WindowManager windowManager = context.getSystemService(WindowManager.class);
        return new Result(new Metrics(windowManager.getCurrentWindowMetrics().getBounds()));
    }

    public static final class Result {
        public final Metrics metrics;

        public Result(Metrics metrics) {
            this.metrics = metrics;
        }
    }

    public static final class Metrics {
        private final Rect bounds;

        public Metrics(Rect bounds) {
            this.bounds = bounds;
        }

        public Rect bounds() {
            return new Rect(bounds);
        }
    }
}
