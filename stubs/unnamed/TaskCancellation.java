// Stand-in for androidx.concurrent's AbstractResolvableFuture.Cancellation of a task future (library internal merged into app code).
package unnamed;

public final class TaskCancellation {
    public final boolean wasInterrupted;

    public TaskCancellation(boolean wasInterrupted) {
        this.wasInterrupted = wasInterrupted;
    }
}
