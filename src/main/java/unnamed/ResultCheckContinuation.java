/*
 * Continuation step that throws a failed Result's exception and otherwise returns the value
 * unchanged.
 */
package unnamed;

public final class ResultCheckContinuation extends g50 {
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        return obj;
    }

    public ResultCheckContinuation(f50 completion) {
        super(completion);
    }
}
