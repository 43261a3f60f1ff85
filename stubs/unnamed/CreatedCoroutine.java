// Stand-in for a Kotlin stdlib/coroutines internal (library code merged into app files by the release build).
package unnamed;

public final class CreatedCoroutine {
    public final SuspendContinuation completion;
    public final SuspendContinuation receiver;
    public final BinaryFunction block;

    public CreatedCoroutine(SuspendContinuation completion, SuspendContinuation receiver, BinaryFunction block) {
        this.completion = completion;
        this.receiver = receiver;
        this.block = block;
    }
}
