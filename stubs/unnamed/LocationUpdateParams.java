// Stand-in for a Play services location internal (library code merged into app files by the release build).
package unnamed;

public final class LocationUpdateParams {
    public final int operation;
    public final LocationRequestWrapper request;
    public final Object listener;
    public final ListenerTransport transport;
    public final Object pendingIntent;
    public final RegistrationCallback callback;
    public final String tag;

    public LocationUpdateParams(int operation, LocationRequestWrapper request, Object listener, ListenerTransport transport,
                                Object pendingIntent, RegistrationCallback callback, String tag) {
        this.operation = operation;
        this.request = request;
        this.listener = listener;
        this.transport = transport;
        this.pendingIntent = pendingIntent;
        this.callback = callback;
        this.tag = tag;
    }
}
