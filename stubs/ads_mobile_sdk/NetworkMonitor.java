// Stand-in for an ads SDK network-monitor internal (library internal merged into app code).
package ads_mobile_sdk;

/** Network monitor with its coroutine scope. */
public final class NetworkMonitor {
    public Object scope;
}
