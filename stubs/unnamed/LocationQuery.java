// Stand-in for a Play services location internal (library code merged into app files by the release build).
package unnamed;

import android.os.WorkSource;

public final class LocationQuery {
    public int priority;
    public long durationMillis;
    public int granularity;
    public long maxUpdateAgeMillis;
    public boolean bypass;
    public int throttleBehavior;
    public WorkSource workSource;
}
