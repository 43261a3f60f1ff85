// Stand-in for an ads SDK network-monitor internal (library internal merged into app code).
package unnamed;

import android.net.Network;
import android.net.NetworkCapabilities;

/** Coroutine body reporting changed capabilities; does nothing in this stand-in. */
public final class CapabilitiesChangedTask {
    public CapabilitiesChangedTask(Object monitor, long timestamp, Network network, NetworkCapabilities capabilities, Object continuation) {
    }
}
