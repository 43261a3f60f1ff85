// Stand-in for a WorkManager network-state internal (library internal merged into app code).
package unnamed;

/** Network-available event. */
public final class NetworkAvailable {
    public static final NetworkAvailable INSTANCE = new NetworkAvailable();
}
