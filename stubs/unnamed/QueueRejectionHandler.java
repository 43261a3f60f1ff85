// Stand-in for the rejection handler of the app's fixed thread pools (library-style internal merged into app code).
package unnamed;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class QueueRejectionHandler implements RejectedExecutionHandler {
    public final byte kind;

    public QueueRejectionHandler(byte kind) {
        this.kind = kind;
    }

    // The pools queue without bound, so a task is only rejected after shutdown: it is dropped.
    @Override
    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
    }
}
