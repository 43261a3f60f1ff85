// Stand-in for a WorkManager network-state internal (library internal merged into app code).
package unnamed;

/** Network-unavailable event with its reason. */
public final class NetworkUnavailable {
    public final int reason;

    public NetworkUnavailable(int reason) {
        this.reason = reason;
    }
}
