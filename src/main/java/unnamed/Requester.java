/*
 * Suspend-style request taking a string and a ComponentFactory, resumed through a Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Requester {
    Object request(String str, ComponentFactory componentFactory, Continuation frame);
}
