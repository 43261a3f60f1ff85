package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/** Thread pools of the network scan and the MAC resolver. */
public final class ThreadPools {
    public static final AtomicLong threadCounter = new AtomicLong();

    // A fixed pool sized for blocking network work (pings, DNS queries).
    public static ThreadPoolExecutor createPool(String name) {
        return createPool(name, Math.max(8, Runtime.getRuntime().availableProcessors() * 4));
    }

    public static ThreadPoolExecutor createPool(String name, int threads) {
        ThreadPoolExecutor pool = new ThreadPoolExecutor(threads, threads, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), new NamedThreadFactory(name, (byte) 1));
        pool.allowCoreThreadTimeOut(true);
        return pool;
    }

    public static ThreadPoolExecutor newExecutor(String name) {
        return createPool(name);
    }

    // Stops accepting work, gives running tasks a moment, then interrupts them.
    public static void shutdown(ExecutorService executor) {
        if (executor == null)
            return;
        executor.shutdown();
        try {
            if (!executor.awaitTermination(200L, TimeUnit.MILLISECONDS))
                executor.shutdownNow();
        } catch (InterruptedException e) {
            executor.shutdownNow();
            Thread.currentThread().interrupt();
        }
    }

    public static void shutdownQuietly(ExecutorService executor) {
        if (executor != null)
            executor.shutdown();
    }
}
