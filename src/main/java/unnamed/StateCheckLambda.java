/*
 * Coroutine predicate whose kind byte selects the check: kind 0 tests whether a ServiceState is
 * ShutDown, and kind 1 tests whether a ScanState is anything other than START. invoke uses create
 * to build a fresh instance that holds the argument in L$0, then runs invokeSuspend on it, so each
 * call works on its own instance.
 */
package unnamed;

public final class StateCheckLambda extends SuspendLambda implements Function2 {
    public Object L$0;
    public final byte kind;

    public StateCheckLambda(int i, Continuation continuation, byte b) {
        super(i, continuation);
        this.kind = b;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.kind) {
            case 0:
                StateCheckLambda stateCheckLambda = new StateCheckLambda(2, continuation, (byte) 0);
                stateCheckLambda.L$0 = obj;
                return stateCheckLambda;
            default:
                StateCheckLambda stateCheckLambda2 = new StateCheckLambda(2, continuation, (byte) 1);
                stateCheckLambda2.L$0 = obj;
                return stateCheckLambda2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        switch (this.kind) {
            case 0:
                // create must come first because invokeSuspend reads L$0, which only the new
                // instance holds.
                return ((StateCheckLambda) create((Continuation) continuation, (ServiceState) obj)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((StateCheckLambda) create((Continuation) continuation, (ScanState) obj)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                // Rethrows if the resumed value carries a failure, before any state is read.
                ResultKt.throwOnFailure(obj);
                return Boolean.valueOf(((ServiceState) this.L$0) == ServiceState.ShutDown);
            default:
                ResultKt.throwOnFailure(obj);
                return Boolean.valueOf(((ScanState) this.L$0) != ScanState.START);
        }
    }
}
