// Stand-in for Guava's MoreExecutors.rejectionPropagatingExecutor (library internal merged into app code).
package unnamed;

import java.util.concurrent.Executor;

public final class RejectionPropagatingExecutor implements Executor {
    public final Executor delegate;
    public final AbstractCancellable future;

    public RejectionPropagatingExecutor(Executor delegate, AbstractCancellable future) {
        this.delegate = delegate;
        this.future = future;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
