// Stand-in for the thread factory of the library's single-thread executor (library internal merged into app code).
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.ThreadFactory;

public final class LabeledThreadFactory implements ThreadFactory {
    public final SingleThreadExecutor executor;

    public LabeledThreadFactory(SingleThreadExecutor executor) {
        this.executor = executor;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // The pool thread is the executor's caller thread: tasks it submits run inline.
        Thread thread = new Thread(runnable, "SingleThreadExecutor");
        executor.callerThread = new WeakReference<>(thread);
        return thread;
    }
}
