/*
 * Base for observers attached to an ObservedSource. Each node keeps the source's activeCount in
 * step with its own active flag and passes itself to the source's dispatch when it becomes active.
 * Subclasses may override onChanged, accept and isReady, whose defaults do nothing, return false
 * and return true.
 */
package unnamed;

public abstract class ObserverNode {
    public final ObservedSource batch;
    public boolean active;
    public int sortIndex;
    public final ValueListener listener;

    // Initializes the field 'sortIndex' with the value '-1'.
    public ObserverNode(ObservedSource batch, ValueListener listener) {
        this.sortIndex = -1;
        this.batch = batch;
        this.listener = listener;
    }

    public final void setActive(boolean active) {
        // Repeated calls with the same value return early, so activeCount changes by exactly one
        // for each real transition.
        if (active == this.active) {
            return;
        }
        this.active = active;

        int delta = active ? 1 : -1;
        ObservedSource batch = this.batch;
        int previous = batch.activeCount;
        batch.activeCount = delta + previous;

        // Re-read the count until it no longer changes while the flag is held
        if (!batch.updatingActive) {
            batch.updatingActive = true;
            while (true) {
                int current;
                try {
                    current = batch.activeCount;
                } catch (Throwable thr) {
                    batch.updatingActive = false;
                    throw thr;
                }
                if (previous == current) {
                    batch.updatingActive = false;
                    break;
                }
                previous = current;
            }
        }

        // Deactivating does not dispatch, and only a node that is now active is handed to
        // batch.dispatch.
        if (this.active) {
            batch.dispatch(this);
        }
    }

    public void onChanged() {}

    public boolean accept(ObserverOwner owner) {
        return false;
    }

    public boolean isReady() {
        return true;
    }
}
