// Stand-in for an ads SDK network-monitor internal (library internal merged into app code).
package ads_mobile_sdk;

import android.net.Network;

/** Coroutine body reporting an available network; does nothing in this stand-in. */
public final class NetworkAvailableTask {
    public NetworkAvailableTask(NetworkMonitor monitor, long timestamp, Network network, Object continuation) {
    }
}
