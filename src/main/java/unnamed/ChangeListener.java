/*
 * Event observer that sets its changed flag when a dispatch arrives whose handle is the target
 * instance itself; the flag is never reset here.
 */
package unnamed;

public final class ChangeListener implements EventObserver {
    public boolean changed;
    public final WatchedState target;

    public ChangeListener(WatchedState state) {
        this.target = state;
    }

    @Override
    public final void dispatch(EventSource action, Object handle) {
        // Identity comparison, so an equal but different object does not count.
        if (handle == this.target) {
            this.changed = true;
        }
    }
}
