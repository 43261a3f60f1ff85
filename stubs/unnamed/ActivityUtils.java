// Stand-in for viewbinding's ViewBindings.findChildViewById (library merged into app code).
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    /** Finds a view by id among the descendants of rootView (not rootView itself). */
    public static View findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
