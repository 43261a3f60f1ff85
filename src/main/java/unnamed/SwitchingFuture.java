/*
 * Wraps one of two inner future types behind Future2, chosen by which constructor runs. A
 * FutureCompleter owner gives mode 0 with an InnerResolvableFuture, and a TaskCompleter owner
 * gives mode 1 with an InnerTaskFuture. Each method switches on mode and casts delegate to the
 * matching type, so any mode other than 0 takes the task path. The owner is held through a weak
 * reference, so it can be collected, and cancel checks it for null.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class SwitchingFuture implements Future2 {
    public final byte mode;
    public final Future2 delegate;
    public final WeakReference owner;

    public SwitchingFuture(FutureCompleter owner) {
        this.mode = (byte) 0;
        // The inner future receives this wrapper, so the two refer to each other from construction
        // on.
        this.delegate = new InnerResolvableFuture(this);
        this.owner = new WeakReference(owner);
    }

    public SwitchingFuture(TaskCompleter owner) {
        this.mode = (byte) 1;
        this.delegate = new InnerTaskFuture(this);
        this.owner = new WeakReference(owner);
    }

    /**
     * Usable only in mode 0, because the delegate is always cast to InnerResolvableFuture. In mode
     * 1 that cast fails with ClassCastException.
     */
    public final boolean setException(Throwable th) {
        return ((InnerResolvableFuture) this.delegate).setException(th);
    }

    @Override
    public final void addListener(Runnable runnable, Executor executor) {
        byte b = this.mode;
        Future2 delegate2 = this.delegate;
        switch (b) {
            case 0:
                ((InnerResolvableFuture) delegate2).addListener(runnable, executor);
                return;
            default:
                ((InnerTaskFuture) delegate2).addListener(runnable, executor);
                return;
        }
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        byte b = this.mode;
        Future2 delegate2 = this.delegate;
        switch (b) {
            case 0:
                return ((InnerResolvableFuture) delegate2).get(timeout, unit);
            default:
                return ((InnerTaskFuture) delegate2).get(timeout, unit);
        }
    }

    @Override
    public final boolean isDone() {
        byte b = this.mode;
        Future2 delegate2 = this.delegate;
        switch (b) {
            case 0:
                return ((InnerResolvableFuture) delegate2).isDone();
            default:
                return ((InnerTaskFuture) delegate2).isDone();
        }
    }

    @Override
    public final String toString() {
        byte b = this.mode;
        Future2 delegate2 = this.delegate;
        switch (b) {
            case 0:
                return ((InnerResolvableFuture) delegate2).toString();
            default:
                return ((InnerTaskFuture) delegate2).toString();
        }
    }

    @Override
    public final Object get() throws InterruptedException {
        byte b = this.mode;
        Future2 delegate2 = this.delegate;
        switch (b) {
            case 0:
                return ((InnerResolvableFuture) delegate2).get();
            default:
                return ((InnerTaskFuture) delegate2).get();
        }
    }

    @Override
    public final boolean isCancelled() {
        byte b = this.mode;
        Future2 delegate2 = this.delegate;
        switch (b) {
            case 0:
                // Cancellation is read from the type of the stored value: a CancellationMarker or
                // TaskCancellation value means cancelled.
                return ((InnerResolvableFuture) delegate2).value instanceof CancellationMarker;
            default:
                return ((InnerTaskFuture) delegate2).value instanceof TaskCancellation;
        }
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        byte b = this.mode;
        Future2 currentFuture = this.delegate;
        Reference reference = this.owner;
        switch (b) {
            case 0: {
                // The owner is fetched before cancelling. If it has already been collected, cancel
                // still runs but no owner cleanup happens.
                FutureCompleter completer = (FutureCompleter) reference.get();
                boolean cancelled = ((InnerResolvableFuture) currentFuture).cancel(mayInterruptIfRunning);
                if (cancelled && completer != null) {
                    // Only a successful cancel clears the owner's tag and future and completes its
                    // cancellationFuture with null.
                    completer.tag = null;
                    completer.future = null;
                    completer.cancellationFuture.set(null);
                }
                return cancelled;
            }
            default: {
                TaskCompleter tracker = (TaskCompleter) reference.get();
                boolean cancelled = ((InnerTaskFuture) currentFuture).cancel(mayInterruptIfRunning);
                if (cancelled && tracker != null) {
                    tracker.tag = null;
                    tracker.future = null;
                    CancellationFuture proxy = tracker.cancellationFuture;
                    // getClass throws NullPointerException if the owner has no cancellationFuture.
                    proxy.getClass();
                    Object obj = AbstractTaskFuture.NULL_RESULT;
                    // The compare-and-set from null to NULL_RESULT succeeds only if the proxy has
                    // no value yet, and only then are its completion steps run. A proxy that
                    // already holds a value is left unchanged.
                    if (AbstractTaskFuture.ATOMIC_HELPER.casValue(proxy, null, obj)) {
                        AbstractTaskFuture.complete(proxy);
                    }
                }
                return cancelled;
            }
        }
    }
}
