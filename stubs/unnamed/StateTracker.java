// Stand-in for a WorkManager network-state internal (library internal merged into app code).
package unnamed;

/** Holder of a tracked value. */
public class StateTracker {
    public final Object lock = new Object();
    public Object currentState;

    public void updateValue(Object value) {
        synchronized (lock) {
            currentState = value;
        }
    }
}
