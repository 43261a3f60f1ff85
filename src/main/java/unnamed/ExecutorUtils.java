/*
 * Static helpers that build, size and shut down thread pools. Pool sizes come from the processor
 * count and the JVM's maximum heap in megabytes, with both clamped from below first. createPool
 * gives fixed-size pools with unbounded queues, and createCallerRunsPool gives a direct-handoff
 * pool that pushes overflow back onto the submitting thread. The two shutdown helpers differ in
 * whether they wait for running tasks.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public abstract class ExecutorUtils {
    public static final AtomicLong idCounter = new AtomicLong();

    /**
     * Returns 64 only with at least 6 processors and at least 192 MB of heap, otherwise 32. For
     * example, 8 processors and 256 MB give 64, while 4 processors and 512 MB give 32.
     */
    public static int computeMaxPoolSize(int availableProcessors, long maxMemoryBytes) {
        int normalizedProcessors = Math.max(1, availableProcessors);
        long normalizedMemoryMb = Math.max(0L, maxMemoryBytes / (1024L * 1024L));

        if (normalizedProcessors >= 6 && normalizedMemoryMb >= 192L) {
            return 64;
        }
        return 32;
    }

    /**
     * Created when the class loads; a single thread runs startup tasks one after another in
     * submission order.
     */
    public static final ExecutorService webViewStartupExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory("WebView startup", (byte) 1));

    public static String appendNumber(long value, String prefix) {
        // The value follows the prefix directly, e.g. (3, "pool-") gives "pool-3".
        return new StringBuilder(prefix).append("").append(value).toString();
    }

    public static ThreadPoolExecutor createPool(int type) {
        int core;
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        long maxMemoryBytes = Runtime.getRuntime().maxMemory();
        // Types 1 and other non-3 types use three tiers: 96 with at least 6 processors and 192 MB,
        // 32 below 4 processors or 128 MB, and 64 otherwise. For example, 4 processors and 160 MB
        // give 64.
        if (type == 1) {
            int normalizedProcessors = Math.max(1, availableProcessors);
            long normalizedMemoryMb = Math.max(0L, maxMemoryBytes / (1024L * 1024L));
            core = (normalizedProcessors >= 6 && normalizedMemoryMb >= 192L) ? 96 : ((normalizedProcessors < 4 || normalizedMemoryMb < 128L) ? 32 : 64);
        } else if (type == 3) {
            // Type 3 uses the two-tier sizing of computeMaxPoolSize, so it never gets 96.
            core = computeMaxPoolSize(availableProcessors, maxMemoryBytes);
        } else {
            int normalizedProcessors2 = Math.max(1, availableProcessors);
            long normalizedMemoryMb2 = Math.max(0L, maxMemoryBytes / (1024L * 1024L));
            core = (normalizedProcessors2 >= 6 && normalizedMemoryMb2 >= 192L) ? 96 : ((normalizedProcessors2 < 4 || normalizedMemoryMb2 < 128L) ? 32 : 64);
        }

        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>();
        QueueRejectionHandler handler = new QueueRejectionHandler((byte) 0);
        // Core and maximum are equal and the queue is unbounded, so extra tasks wait in the queue
        // and the pool never grows; the rejection handler is reached only after shutdown.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(core, core, 0L, TimeUnit.MILLISECONDS, queue, handler);
        // All threads start now, so the first tasks do not pay for thread creation.
        pool.prestartAllCoreThreads();
        return pool;
    }

    public static ThreadPoolExecutor createCallerRunsPool(String name) {
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        // A SynchronousQueue holds no tasks: each submit must reach an idle thread or a newly
        // created one.
        SynchronousQueue<Runnable> queue = new SynchronousQueue<>(false);
        NamedThreadFactory factory = new NamedThreadFactory(name, (byte) 2);
        ThreadPoolExecutor.CallerRunsPolicy handler = new ThreadPoolExecutor.CallerRunsPolicy();
        // Threads beyond the processor count may be added up to 96 and end as soon as they are
        // idle, since keep-alive is zero; once 96 threads are busy, CallerRunsPolicy runs the task
        // on the submitting thread.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(availableProcessors, 96, 0L, TimeUnit.MILLISECONDS, queue, factory, handler);
        pool.prestartAllCoreThreads();
        checkPoolConfig(pool);
        return pool;
    }

    public static void checkPoolConfig(ThreadPoolExecutor pool) {
        pool.getCorePoolSize();

        pool.getMaximumPoolSize();

        pool.getKeepAliveTime(TimeUnit.MILLISECONDS);

        pool.getQueue().getClass();

        // An unbounded queue reports Integer.MAX_VALUE as its remaining capacity.
        if (pool.getQueue().remainingCapacity() == Integer.MAX_VALUE) {
            return;
        }

        pool.getQueue().remainingCapacity();
    }

    public static void shutdownQuietly(ExecutorService executor) {
        // Null or already shut-down executors are left alone, so calling this twice is harmless.
        if (executor == null || executor.isShutdown()) {
            return;
        }
        if (executor instanceof ThreadPoolExecutor) {
            ((ThreadPoolExecutor) executor).purge();
        }
        executor.shutdown();
        // Termination is checked right after shutdown without waiting, so if tasks are still
        // queued or running, shutdownNow interrupts the workers and discards the queue.
        if (!executor.isTerminated()) {
            executor.shutdownNow();
        }
    }

    public static void shutdownAndAwait(ThreadPoolExecutor executor) {
        if (!executor.isShutdown()) {
            executor.shutdown();
        }
        boolean interrupted = false;
        try {
            // Waits up to 500 ms for a normal finish, then forces shutdown and waits up to another
            // 500 ms, so the call blocks for at most about one second.
            if (!executor.awaitTermination(500L, TimeUnit.MILLISECONDS)) {
                executor.shutdownNow();
                executor.awaitTermination(500L, TimeUnit.MILLISECONDS);
            }
        } catch (InterruptedException e) {
            interrupted = true;
            executor.shutdownNow();
        } finally {
            if (interrupted) {
                // The interrupt is swallowed while the executor is forced down, then the thread's
                // interrupt flag is set again for the caller.
                Thread.currentThread().interrupt();
            }
        }
    }
}
