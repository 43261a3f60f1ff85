// Stand-in for androidx.concurrent's ResolvableFuture behind CallbackToFutureAdapter.SafeFuture (library internal merged into app code).
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class InnerResolvableFuture implements Future2, CompletionFuture {
    public final Object owner;
    public volatile Object value;
    private final ArrayList<Object[]> listeners = new ArrayList<>();

    public InnerResolvableFuture(Object owner) {
        this.owner = owner;
    }

    public Object cancelledValue(boolean mayInterruptIfRunning) {
        return new CancellationMarker(mayInterruptIfRunning);
    }

    public final boolean set(Object result) {
        return AbstractTaskFuture.ATOMIC_HELPER.casValue(this, null, result == null ? AbstractTaskFuture.NULL_RESULT : result)
                && AbstractTaskFuture.complete(this);
    }

    public final boolean setException(Throwable th) {
        return AbstractTaskFuture.ATOMIC_HELPER.casValue(this, null, new Failure(th)) && AbstractTaskFuture.complete(this);
    }

    public final boolean cancel(boolean mayInterruptIfRunning) {
        return AbstractTaskFuture.ATOMIC_HELPER.casValue(this, null, cancelledValue(mayInterruptIfRunning))
                && AbstractTaskFuture.complete(this);
    }

    public final boolean isCancelled() {
        return this.value instanceof CancellationMarker || this.value instanceof TaskCancellation;
    }

    public final boolean isDone() {
        return this.value != null;
    }

    public final void addListener(Runnable runnable, Executor executor) {
        synchronized (this) {
            if (this.value == null) {
                this.listeners.add(new Object[]{runnable, executor});
                return;
            }
        }
        executor.execute(runnable);
    }

    // Runs the waiting listeners once a value is in place.
    final void runListeners() {
        ArrayList<Object[]> pending;
        synchronized (this) {
            notifyAll();
            pending = new ArrayList<>(this.listeners);
            this.listeners.clear();
        }
        for (Object[] listener : pending) {
            ((Executor) listener[1]).execute((Runnable) listener[0]);
        }
    }

    public final Object get() throws InterruptedException {
        synchronized (this) {
            while (this.value == null) {
                wait();
            }
        }
        return result();
    }

    public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (this.value == null) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return result();
    }

    private Object result() {
        Object v = this.value;
        if (v instanceof Failure) {
            throw InnerResolvableFuture.<RuntimeException>sneaky(new ExecutionException(((Failure) v).cause));
        }
        if (v instanceof CancellationMarker || v instanceof TaskCancellation) {
            throw new java.util.concurrent.CancellationException("Task was cancelled.");
        }
        return v == AbstractTaskFuture.NULL_RESULT ? null : v;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public String toString() {
        return super.toString() + "[status=" + (this.value == null ? "PENDING" : "DONE") + "]";
    }

    public static final class Failure {
        public final Throwable cause;

        public Failure(Throwable cause) {
            this.cause = cause;
        }
    }
}
