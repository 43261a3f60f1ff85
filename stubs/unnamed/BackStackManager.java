// Stand-in for the fragment library's FragmentManager back-handling internals (library code merged into ActivityBackCallback).
package unnamed;

import androidx.activity.OnBackPressedCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class BackStackManager {
    public Record rootRecord;
    public final ArrayList operations = new ArrayList();
    public OnBackPressedCallback backCallback;
    public boolean isPopping;
    public Dispatcher dispatcher;

    public static boolean isLoggable(int level) {
        return false;
    }

    public static Collection flattenRecords(Record record) {
        return new ArrayList();
    }

    public final void cancelBack() {
    }

    public final void prepareBack() {
    }

    public final void enqueue(BackStartAction action, boolean allowStateLoss) {
    }

    public final Set collectItems(ArrayList records, int start, int end) {
        return new HashSet();
    }

    public final void updateBackStack(boolean popping) {
    }

    public final EntryState stateOf(StackEntry entry) {
        return new EntryState();
    }

    public final void updateCallbackState() {
    }

    public final void popBack() {
    }

    /** The back stack record being handled. */
    public static final class Record {
        public final ArrayList records = new ArrayList();
    }

    /** State holder of one stack entry. */
    public static final class EntryState {
        public final void update() {
        }
    }

    /** Back dispatcher of the host. */
    public static final class Dispatcher {
        public final void dispatch() {
        }
    }
}
