/*
 * Cancellation handler that passes the cancellation cause to a wrapped callback and reports itself
 * as not cancellable.
 */
package unnamed;

public final class CallbackCancellation extends CancelHandler {
    /**
     * A null callback is only noticed at cancellation, where the call fails with
     * NullPointerException.
     */
    public CallbackCancellation(CancelCallback callback) {
        this.callback = callback;
    }

    public final CancelCallback callback;

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onCancelled(Throwable th) {
        this.callback.onCancel(th);
    }
}
