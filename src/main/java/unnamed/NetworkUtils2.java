package unnamed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

/**
 * Gate of the background search in the settings screen: whether this app may post notifications
 * (the search reports new devices by notification). The row opens the permission flow while this
 * is false, and the search is kept off.
 */
public final class NetworkUtils2 {

    private NetworkUtils2() {
    }

    public static boolean isLocationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
