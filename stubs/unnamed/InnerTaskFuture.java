// Stand-in for androidx.concurrent's AbstractResolvableFuture behind a task completer (library internal merged into app code).
package unnamed;

public final class InnerTaskFuture extends InnerResolvableFuture {
    public InnerTaskFuture(Object owner) {
        super(owner);
    }

    @Override
    public Object cancelledValue(boolean mayInterruptIfRunning) {
        return new TaskCancellation(mayInterruptIfRunning);
    }
}
