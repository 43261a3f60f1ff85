// Stand-in for a Play services location internal (library code merged into app files by the release build).
package unnamed;

import com.google.android.gms.location.LocationRequest;

public final class LocationRequestWrapper {
    public final LocationRequest request;

    public LocationRequestWrapper(LocationRequest request, Object clients, boolean hideFromAppOps, boolean forceCoarseLocation,
                                  boolean exemptFromBackgroundThrottle, boolean inaccurateLocationsDelayed, long maxWaitTime) {
        this.request = request;
    }
}
