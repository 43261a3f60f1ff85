// Stand-in for Dagger's DoubleCheck.provider (library internal merged into app code).
package unnamed;

public final class Providers {
    /** A provider that asks the given provider once and then returns the same instance. */
    public static Provider2 cached(Object delegate) {
        return new Provider2() {
            private Object instance;
            private boolean done;

            @Override
            public synchronized Object get() {
                if (!done) {
                    instance = ((Provider2) delegate).get();
                    done = true;
                }
                return instance;
            }
        };
    }
}
