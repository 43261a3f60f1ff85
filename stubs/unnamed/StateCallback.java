// Stand-in for a WorkManager network-state internal (library internal merged into app code).
package unnamed;

/** Receiver of network availability events. */
public class StateCallback {
    public void invoke(Object event) {
    }
}
