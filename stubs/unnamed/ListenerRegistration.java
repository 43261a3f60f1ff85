// Stand-in for a Play services location internal (library code merged into app files by the release build).
package unnamed;

public final class ListenerRegistration {
    public final int type;
    public final Object existing;
    public final Object listener;
    public final Object pendingIntent;
    public final String tag;

    public ListenerRegistration(int type, Object existing, Object listener, Object pendingIntent, String tag) {
        this.type = type;
        this.existing = existing;
        this.listener = listener;
        this.pendingIntent = pendingIntent;
        this.tag = tag;
    }
}
