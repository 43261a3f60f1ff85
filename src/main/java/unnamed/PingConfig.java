package unnamed;

import java.util.concurrent.CountDownLatch;

/** Countdown of the scan's pending lookups: each task calls done, release opens it early. */
public final class PingConfig {
    public final CountDownLatch latch;

    public PingConfig(int count) {
        this.latch = new CountDownLatch(count);
    }

    public final void done() {
        latch.countDown();
    }

    public final void await() throws InterruptedException {
        latch.await();
    }

    public final void release() {
        while (latch.getCount() > 0)
            latch.countDown();
    }
}
