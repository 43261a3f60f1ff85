/*
 * Callback that fails a waiting Kotlin continuation when an error arrives; reset drops both the
 * job and the continuation references.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationResumer extends JobCallback {
    public ComponentFactory pendingJob;
    public Continuation continuation;

    @Override
    public final void reset() {
        this.pendingJob = null;
        this.continuation = null;
    }

    @Override
    public final void onError(Throwable e) {
        Continuation continuation = this.continuation;
        // Errors that arrive after reset, or before a continuation is attached, are dropped.
        if (continuation != null) {
            continuation.resumeWith(kotlin.ResultKt.createFailure(e));
        }

    }
}
