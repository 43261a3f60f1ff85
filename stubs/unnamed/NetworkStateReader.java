// Stand-in for a WorkManager network-state internal (library internal merged into app code).
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/** Reads the active network's state. */
public final class NetworkStateReader {
    public static final int MARKER = 0;

    public static NetworkState read(ConnectivityManager cm, boolean blocked) {
        Network network = cm != null ? cm.getActiveNetwork() : null;
        NetworkCapabilities caps = network != null ? cm.getNetworkCapabilities(network) : null;
        boolean connected = caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        boolean validated = caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        boolean notMetered = caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        boolean notRoaming = caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING);
        return new NetworkState(connected, validated, !notMetered, notRoaming, blocked);
    }
}
