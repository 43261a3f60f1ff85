// Stand-in for a Kotlin stdlib/coroutines internal (library code merged into app files by the release build).
package unnamed;

public final class ContextContinuationWrapper implements CreatableFunction {
    public final SuspendContinuation completion;
    public final ExecutionContext context;

    public ContextContinuationWrapper(SuspendContinuation completion, ExecutionContext context) {
        this.completion = completion;
        this.context = context;
    }

    @Override
    public SuspendContinuation create(SuspendContinuation value, SuspendContinuation completion) {
        return completion;
    }
}
