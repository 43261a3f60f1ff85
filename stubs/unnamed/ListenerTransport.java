// Stand-in for a Play services location internal (library code merged into app files by the release build).
package unnamed;

public final class ListenerTransport {
    public final TaskBridge bridge;

    public ListenerTransport(TaskBridge bridge) {
        this.bridge = bridge;
    }
}
