// Stand-in for androidx.viewbinding's ViewBindings.findChildViewById.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ViewLookup {

    private ViewLookup() {
    }

    /** The first direct child of root (a ViewGroup), searched through, that has the id. */
    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
