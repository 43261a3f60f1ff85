// Stand-in for a Play services base internal (library code merged into app files by the release build).
package unnamed;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

public final class ServicesAvailability {
    public static final Object lockObject = new Object();
    public static final ServicesAvailability instance = new ServicesAvailability();

    public int checkAvailability(Context context, int minApkVersion) {
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, minApkVersion);
    }
}
