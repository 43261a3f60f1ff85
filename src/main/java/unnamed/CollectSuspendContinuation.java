package unnamed;

/**
 * Continuation of a suspended call to {@code collect} on a {@link Flow3}.
 */
public final class CollectSuspendContinuation extends g50 {

    public CollectorSlot slot;
    public Object result;
    public int label;

    public final Flow3 flow;

    public CollectSuspendContinuation(final Flow3 flow2, final f50 completion) {
        super(completion);
        this.flow = flow2;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Sets the sign bit of label to flag a resumed call; the lower bits keep the state collect
        // continues from.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
