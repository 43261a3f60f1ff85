package unnamed;

public interface DeferredResult extends ResultSource {
    default Object resumeUnit(ContinuationImpl2 continuation) {
        return UnitValue.INSTANCE;
    }

    StateSnapshot getState();
}
