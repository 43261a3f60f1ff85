/*
 * Holds the saved source, target, result and label bits of a suspended collect call.
 */
package unnamed;

public final class CollectState extends ContinuationImpl {
    public SourceHolder source;
    public TargetHolder target;
    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed result and sets the top bit of labelBits, then re-enters
        // CoroutineBuilder.build with this object as the continuation.
        this.labelBits |= Integer.MIN_VALUE;
        return CoroutineBuilder.build(null, null, this);
    }

    public CollectState(Continuation continuation) {
        super(continuation);
    }
}
