// Stand-in for a Kotlin stdlib/coroutines internal (library code merged into app files by the release build).
package unnamed;

public final class CreatedCoroutineWithContext {
    public final SuspendContinuation completion;
    public final ExecutionContext context;
    public final BinaryFunction block;
    public final SuspendContinuation receiver;

    public CreatedCoroutineWithContext(SuspendContinuation completion, ExecutionContext context, BinaryFunction block, SuspendContinuation receiver) {
        this.completion = completion;
        this.context = context;
        this.block = block;
        this.receiver = receiver;
    }
}
