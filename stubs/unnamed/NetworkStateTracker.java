// Stand-in for a WorkManager network-state internal (library internal merged into app code).
package unnamed;

import android.net.ConnectivityManager;

/** Tracks the active network's state. */
public class NetworkStateTracker extends StateTracker {
    public ConnectivityManager connectivityManager;
    public boolean blocked;

    public Object readState() {
        return NetworkStateReader.read(connectivityManager, blocked);
    }
}
