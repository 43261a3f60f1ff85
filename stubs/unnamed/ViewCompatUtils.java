// Stand-in for an androidx.core internal (library code merged into app files by the release build).
package unnamed;

import java.util.WeakHashMap;

public final class ViewCompatUtils {
    public static final WeakHashMap tagMap = new WeakHashMap();

    public static ViewPropertyAnimation animate(android.view.View view) {
        return new ViewPropertyAnimation(view);
    }
}
