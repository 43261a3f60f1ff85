// Stand-in for WorkManager's shared network callback registry (library internal merged into app code).
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.LinkedHashMap;
import java.util.Map;

public final class NetworkMonitor {
    public static final Object lock = new Object();
    public static final Map listeners = new LinkedHashMap();
    public static ConnectivityManager.NetworkCallback networkCallback;
    public static NetworkCapabilities currentCapabilities;
    public static Network currentNetwork;
    public static boolean registered;

    private NetworkMonitor() {
    }
}
