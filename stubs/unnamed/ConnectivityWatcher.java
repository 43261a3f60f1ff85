// Stand-in for a WorkManager network-state internal (library internal merged into app code).
package unnamed;

/** Tag holder of the connectivity watcher. */
public final class ConnectivityWatcher {
    public static final int MARKER = 0;
}
