/*
 * Reports cancellation when the inherited value field holds a CancelledMarker instance.
 */
package unnamed;

public abstract class AbstractCancellable extends FutureState implements CancellableFuture {
    @Override
    public final boolean isCancelled() {
        return (value instanceof CancelledMarker);
    }
}
