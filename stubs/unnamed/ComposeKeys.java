// Stand-in for R8-merged statics: Compose keys and the legacy window metrics calculator (library internal merged into app code).
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.WindowManager;
import kotlin.coroutines.CoroutineContext;

public final class ComposeKeys {
    private ComposeKeys() {
    }

    public static final CoroutineContext.Key<FrameContextElement> frameElementKey = new CoroutineContext.Key<FrameContextElement>() {
    };

    /** Below API 30: the real display size. */
    public static final Api30MetricsCalculator legacyMetricsCalculator = new Api30MetricsCalculator() {
        @Override
        public Result computeCurrentMetrics(Context context, Object options) {
            Point size = new Point();
            context.getSystemService(WindowManager.class).getDefaultDisplay().getRealSize(size);
            return new Result(new Metrics(new Rect(0, 0, size.x, size.y)));
        }
    };

    public static final ComposeKeys DEFAULT = new ComposeKeys();

    // Marks a lazy value that has not been computed yet.
    public static final Object UNINITIALIZED = new Object();
}
