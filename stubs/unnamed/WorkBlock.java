// Stand-in for WorkManager's CoroutineWorker work block (library internal merged into app code).
package unnamed;

public final class WorkBlock {
    public final Object worker;
    public final Object continuation;
    public final byte kind;

    public WorkBlock(Object worker, Object continuation, byte kind) {
        this.worker = worker;
        this.continuation = continuation;
        this.kind = kind;
    }
}
