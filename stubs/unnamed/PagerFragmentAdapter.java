// Stand-in for a viewpager2 internal (library code merged into app files by the release build).
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class PagerFragmentAdapter {
    public static void addViewToContainer(View view, FrameLayout container) {
        if (view.getParent() == container) {
            return;
        }
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
    }
}
