package unnamed;

public interface LifecycleCallbacks extends Dismissible {
    /**
     * All three callbacks are optional. onStart completes immediately with Unit.
     */
    default void onDetach(ContinuationImpl2 oldState) {
    }

    default void onEvent(ContinuationImpl2 oldState) {
    }

    default Object onStart(Continuation continuation) {
        return Unit.INSTANCE;
    }
}
