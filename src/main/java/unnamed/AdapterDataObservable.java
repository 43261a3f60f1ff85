/*
 * Broadcasts item range changes, insertions and removals to every registered RecyclerView adapter
 * observer, and reports whether any observer is registered.
 */
package unnamed;

import android.database.Observable;
import androidx.recyclerview.widget.RecyclerView;

public final class AdapterDataObservable extends Observable {
    public final boolean hasObservers() {
        return !mObservers.isEmpty();
    }

    public final void notifyItemRangeChanged(int positionStart, int itemCount) {
        // Walks from the last observer to the first, so an observer that removes itself during its
        // callback does not shift the indices still to be visited. Each element is cast, so an
        // object of another type fails with ClassCastException.
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            ((RecyclerView.AdapterDataObserver) mObservers.get(i)).onItemRangeChanged(positionStart, itemCount);
        }
    }

    public final void notifyItemRangeInserted(int positionStart, int itemCount) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            ((RecyclerView.AdapterDataObserver) mObservers.get(i)).onItemRangeInserted(positionStart, itemCount);
        }
    }

    public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
        for (int i = mObservers.size() - 1; i >= 0; i--) {
            ((RecyclerView.AdapterDataObserver) mObservers.get(i)).onItemRangeRemoved(positionStart, itemCount);
        }
    }
}
