// Stand-in for an ads SDK network-monitor internal (library internal merged into app code).
package ads_mobile_sdk;

/** Coroutine body reporting a lost network; does nothing in this stand-in. */
public final class NetworkLostTask {
    public NetworkLostTask(byte kind, long timestamp, Object continuation, NetworkMonitor monitor) {
    }
}
