/*
 * Keeps the saved state, value, result and label of a suspended SubscribeAction.emit call.
 * invokeSuspend records the result, sets the top bit of label, then re-enters emit with a null
 * value and this object.
 */
package unnamed;

public final class EmitContinuation extends g50 {
    public final SubscribeAction flow;

    public SavedFlowState savedState;
    public Object savedValue;

    public Object result;

    public int label;

    public EmitContinuation(SubscribeAction flow, f50 completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
