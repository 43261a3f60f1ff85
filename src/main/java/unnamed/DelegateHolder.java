package unnamed;

/**
 * Keeps one delegate, set once in the constructor and never reassigned.
 */
public final class DelegateHolder {

    public final DelegateTarget delegate;

    public DelegateHolder(DelegateTarget delegate) {
        this.delegate = delegate;
    }
}
