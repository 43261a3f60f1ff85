package unnamed;

/**
 * Provider that obtains its value from a delegate once and returns the same value afterwards.
 */
public final class DoubleCheckProvider implements Provider2 {

    /**
     * Marks that no value is stored yet, so a null from the delegate still counts as a stored
     * value.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider2 delegate;
    public volatile Object instance;

    /**
     * Wraps the given {@link Provider2} so that obtained instances are memoized for future calls.
     */
    public static DoubleCheckProvider wrap(Provider2 delegate) {
        // A provider that is already memoizing is returned as is.
        if (delegate instanceof DoubleCheckProvider) {
            return (DoubleCheckProvider) delegate;
        }
        DoubleCheckProvider provider = new DoubleCheckProvider();
        provider.instance = UNINITIALIZED;
        provider.delegate = delegate;
        return provider;
    }

    @Override
    public final Object get() {
        Object current = instance;
        // The volatile field is read once without locking; only calls made before a value is
        // stored take the lock.
        return current == UNINITIALIZED ? initialize() : current;
    }

    private Object initialize() {
        synchronized (this) {
            Object newInstance = instance;
            // Checked again under the lock so that concurrent first calls invoke the delegate only
            // once and all get the same value.
            if (newInstance == UNINITIALIZED) {
                newInstance = delegate.get();
                // A reentrant call may already have stored a value; a different one is an error.
                Object currentInstance = instance;
                if (currentInstance != UNINITIALIZED && currentInstance != newInstance) {
                    throw new IllegalStateException(
                            "Scoped provider was invoked recursively returning "
                                    + "different results: "
                                    + currentInstance
                                    + " & "
                                    + newInstance
                                    + ". This is likely due to a circular dependency.");
                }
                instance = newInstance;
                // The delegate is not needed any more.
                delegate = null;
            }
            return newInstance;
        }
    }
}
