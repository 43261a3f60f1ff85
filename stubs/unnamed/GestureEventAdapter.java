// Stand-in for a library's GestureDetector listener (library internal merged into app code).
package unnamed;

import android.view.GestureDetector;

public final class GestureEventAdapter extends GestureDetector.SimpleOnGestureListener {
    public final GestureHandler handler;

    public GestureEventAdapter(GestureHandler handler) {
        this.handler = handler;
    }
}
