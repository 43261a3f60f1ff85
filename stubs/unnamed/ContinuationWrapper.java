// Stand-in for a Kotlin stdlib/coroutines internal (library code merged into app files by the release build).
package unnamed;

public final class ContinuationWrapper implements CreatableFunction {
    public final SuspendContinuation completion;

    public ContinuationWrapper(SuspendContinuation completion) {
        this.completion = completion;
    }

    @Override
    public SuspendContinuation create(SuspendContinuation value, SuspendContinuation completion) {
        return completion;
    }
}
