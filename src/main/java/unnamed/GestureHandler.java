/*
 * Wraps an Android GestureDetector whose events go to a GestureEventAdapter built around this
 * handler. Tracking starts with state 0 and isScrolling false. The listener is held for callers
 * that reach this handler.
 */
package unnamed;

import android.content.Context;
import android.view.GestureDetector;

public final class GestureHandler {
    public boolean isScrolling;
    public final GestureCallback listener;
    public int state;
    public final GestureDetector detector;

    public GestureHandler(Context context, GestureCallback listener) {
        this.listener = listener;
        this.state = 0;
        this.detector = new GestureDetector(context, new GestureEventAdapter(this));
    }
}
