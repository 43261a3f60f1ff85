package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Fixed thread pool of the network scan. */
public final class ThreadPools {
    public static ThreadPoolExecutor createPool(String name, int threads) {
        ThreadPoolExecutor pool = new ThreadPoolExecutor(threads, threads, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), new NamedThreadFactory(name, (byte) 1));
        pool.allowCoreThreadTimeOut(true);
        return pool;
    }
}
