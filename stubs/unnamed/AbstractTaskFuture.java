// Stand-in for androidx.concurrent's AbstractResolvableFuture statics (NULL, ATOMIC_HELPER, complete; library internal merged into app code).
package unnamed;

public final class AbstractTaskFuture {
    public static final Object NULL_RESULT = new Object();
    public static final AtomicHelper ATOMIC_HELPER = new AtomicHelper();

    public static boolean complete(InnerResolvableFuture future) {
        future.runListeners();
        return true;
    }

    public static final class AtomicHelper {
        public boolean casValue(InnerResolvableFuture future, Object expect, Object update) {
            synchronized (future) {
                if (future.value != expect) {
                    return false;
                }
                future.value = update;
                return true;
            }
        }
    }
}
