/*
 * Runs a suspend block as a coroutine that is created in the constructor and started by onStart
 * through the context's interceptor. If dispatching throws, the coroutine is first completed with
 * the failure, and then the exception is rethrown unchecked.
 */
package unnamed;

public final class ContinuationRunner extends CoroutineBase {
    public ContinuationRunner(CoroutineContext context, SuspendBlock block) {
        super(context, false);
        // The coroutine is created once here; onStart later resumes it with Unit, which starts the
        // block.
        continuation = PlatformUtils.createCoroutine(this, this, block);
    }

    public final Continuation continuation;

    @Override
    public final void onStart() {
        try {
            Continuation continuation = this.continuation;
            try {
                DispatchUtils.resumeCancellable(PlatformUtils.interceptContinuation(continuation), Unit.INSTANCE);
                return;
            } catch (Throwable e) {
                // A DispatchException is unwrapped, so the coroutine is completed with the
                // underlying cause rather than the wrapper, and that same cause is what gets
                // thrown.
                Throwable cause = e;
                if (cause instanceof DispatchException) {
                    cause = ((DispatchException) cause).wrapped;
                }
                resumeWith(Results.failure(cause));
                throw cause;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
