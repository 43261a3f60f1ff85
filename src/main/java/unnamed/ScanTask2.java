package unnamed;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

/** The running subnet sweep of a scan: its pool, its countdown and its cancel flag. */
public final class ScanTask2 {
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public final PingConfig counter;
    public volatile ThreadPoolExecutor executor;

    public ScanTask2(int hosts) {
        this.counter = new PingConfig(hosts);
    }

    public final void cancel() {
        cancelled.set(true);
        ThreadPoolExecutor pool = executor;
        if (pool != null)
            pool.shutdownNow();
    }
}
