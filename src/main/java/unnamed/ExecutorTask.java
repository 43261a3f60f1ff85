/*
 * Runs a wrapped task and then shuts its executor down through ExecutorUtils.shutdownQuietly. Both
 * kind branches do the same work. An Exception from the task is swallowed. An Error is not caught,
 * but the finally block still shuts the executor down before it propagates.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ExecutorTask implements Runnable {
    public final byte kind;
    public final Runnable task;
    public final ExecutorService executor;

    public ExecutorTask(Runnable runnable, ExecutorService executorService, byte b) {
        this.kind = b;
        this.task = runnable;
        this.executor = executorService;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        ExecutorService executor = this.executor;
        Runnable task = this.task;
        switch (kind) {
            case 0:
                // failures are ignored; the executor is shut down either way
                try {
                    task.run();
                } catch (Exception unused) {
                } finally {
                    ExecutorUtils.shutdownQuietly(executor);
                }
                return;
            // Any kind other than 0 lands here and behaves exactly like kind 0.
            default:
                try {
                    task.run();
                } catch (Exception unused) {
                } finally {
                    ExecutorUtils.shutdownQuietly(executor);
                }
                return;
        }
    }
}
