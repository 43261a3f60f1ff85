// Stand-in for viewbinding's ViewBindings.findChildViewById (library merged into app code).
package unnamed;

import android.view.View;

public final class LayoutUtils {

    private LayoutUtils() {
    }

    public static View findChildById(View rootView, int id) {
        return ActivityUtils.findChildViewById(rootView, id);
    }
}
