/*
 * Device listener that also accepts a request scope, arguments and a continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ContinuationHandler extends DeviceListener {
    Object invokeWithContext(RequestScope scope, RequestArgs args, Continuation continuation);
}
