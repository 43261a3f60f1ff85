// Stand-in for guava's ListenableFuture (get, addListener; library internal merged into app code).
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public interface CompletionFuture {
    Object get() throws InterruptedException, ExecutionException;

    void addListener(Runnable listener, Executor executor);
}
