// Stand-in for a WorkManager network-state internal (library internal merged into app code).
package unnamed;

/** State of the active network. */
public final class NetworkState {
    public final boolean connected, validated, metered, notRoaming, blocked;

    public NetworkState(boolean connected, boolean validated, boolean metered, boolean notRoaming, boolean blocked) {
        this.connected = connected;
        this.validated = validated;
        this.metered = metered;
        this.notRoaming = notRoaming;
        this.blocked = blocked;
    }
}
