// Stand-in for the ads SDK's initialization state (lock, initialized) and its initialize call: the stand-in SDK initializes at once (and then loads nothing).
package unnamed;

import android.content.Context;

public final class AdsInitState {
    public static final Object lock = new Object();
    public static boolean initialized;

    private AdsInitState() {
    }

    public static void initialize(Context context) {
        synchronized (lock) {
            initialized = true;
        }
    }
}
