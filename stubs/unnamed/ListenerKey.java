// Stand-in for a Play services base internal (library code merged into app files by the release build).
package unnamed;

public final class ListenerKey {
    public final Object listener;

    public ListenerKey(Object listener) {
        this.listener = listener;
    }

    public String describe() {
        return listener.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(listener));
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof ListenerKey && ((ListenerKey) obj).listener == listener;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(listener);
    }
}
