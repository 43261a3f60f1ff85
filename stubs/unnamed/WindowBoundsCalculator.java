// Stand-in for androidx.window's WindowMetricsCalculator (library internal merged into app code).
package unnamed;

import android.app.Activity;
import android.graphics.Rect;

public interface WindowBoundsCalculator {
    Object Companion = new Object();

    Rect getWindowBounds(Activity activity);
}
