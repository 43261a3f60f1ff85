/*
 * Executor that runs tasks one at a time on a single worker thread, in the order they were
 * submitted. The exception is a task submitted from the thread held in callerThread, which runs
 * inline at once. The worker thread is created through a LabeledThreadFactory given this executor.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class SingleThreadExecutor implements Executor {
    public final AtomicInteger refCount = new AtomicInteger(1);

    public WeakReference<Thread> callerThread = new WeakReference(null);

    public final ThreadPoolExecutor serialExecutor;

    public SingleThreadExecutor() {
        LabeledThreadFactory labeledThreadFactory = new LabeledThreadFactory(this);
        LinkedBlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue();
        TimeUnit unit = TimeUnit.SECONDS;

        // Core and maximum size 1 with an unbounded queue give serial execution. Because
        // core-thread timeout is allowed, the worker ends after 30 idle seconds and a new one is
        // created for the next task.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(
                1, 1,
                30L, unit,
                linkedBlockingQueue, labeledThreadFactory);

        this.serialExecutor = threadPoolExecutor;
        threadPoolExecutor.allowCoreThreadTimeOut(true);
    }

    @Override
    public final void execute(Runnable runnable) {
        // callerThread starts out empty, so tasks are queued until a thread is stored there. A
        // task from that thread then runs immediately instead of waiting behind the running task.
        if (Thread.currentThread() == this.callerThread.get()) {
            runnable.run();
        } else {
            this.serialExecutor.execute(runnable);
        }
    }
}
