/*
 * Result source exposing a state snapshot; resumeUnit returns Unit by default.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface DeferredResult extends ResultSource {
    default Object resumeUnit(Continuation continuation) {
        return Unit.INSTANCE;
    }

    StateSnapshot getState();
}
