/*
 * Continuation for a suspending animation call. L$0 to L$3 keep locals across suspension. Resuming
 * stores the result and re-enters AnimationRunner.runAnimation with this object as the
 * continuation.
 */
package unnamed;

public final class SuspendContinuation extends g50 {
    public SuspendTarget L$0;
    public AnimationParams L$1;
    public ValueTracker L$2;
    public ProgressHolder L$3;
    public Object result;
    public int label;

    public SuspendContinuation(f50 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells the re-entered function that it is resuming from
        // this continuation rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return AnimationRunner.runAnimation(null, null, 0L, null, this);
    }

    public final ExecutionContext getContext() {
        return CoroutineDefaults.EMPTY_CONTEXT;
    }
}
