/*
 * Extends Dismissible with hooks that have empty defaults. onStart completes at once by returning
 * Unit, so an implementer overrides only the hooks it uses.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface LifecycleCallbacks extends Dismissible {
    default void onDetach(Continuation oldState) {
    }

    default void onEvent(Continuation oldState) {
    }

    default Object onStart(Continuation continuation) {
        return Unit.INSTANCE;
    }
}
