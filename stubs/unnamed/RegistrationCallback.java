// Stand-in for a Play services location internal (library code merged into app files by the release build).
package unnamed;

public final class RegistrationCallback {
    public final TaskSource taskSource;
    public final ListenerTransport transport;

    public RegistrationCallback(TaskSource taskSource, ListenerTransport transport) {
        this.taskSource = taskSource;
        this.transport = transport;
    }
}
