/*
 * Chooses a scroll-feedback strategy once, at construction, for a NestedScrollView.
 */
package unnamed;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollHelper {
    public final ScrollFeedback strategy;

    public NestedScrollHelper(NestedScrollView nestedScrollView) {
        // API 35 and higher use the platform-backed feedback for the view; older versions get a
        // ResolverAdapter that does not receive the view.
        if (Build.VERSION.SDK_INT >= 35) {
            this.strategy = new PlatformScrollFeedback(nestedScrollView);
        } else {
            this.strategy = new ResolverAdapter((byte) 14);
        }
    }
}
