package unnamed;

public final class ResultCheckContinuation extends SuspendStep {
    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown; success passes through unchanged.
        ResultUtils.throwOnFailure(obj);
        return obj;
    }

    public ResultCheckContinuation(SuspendCallback completion) {
        super(completion);
    }
}
