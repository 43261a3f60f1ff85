package unnamed;

import android.content.Context;

/** Turns the background search (periodic search of the current network) on or off. */
public final class SearchController {

    public static void start(Context context) {
        ServiceUtils.startService(context.getApplicationContext());
    }

    public static void stop(Context context) {
        ServiceUtils.stopService(context.getApplicationContext());
    }
}
