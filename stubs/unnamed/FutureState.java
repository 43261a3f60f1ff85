// Stand-in for androidx.concurrent's AbstractResolvableFuture state (library internal merged into app code).
package unnamed;

public abstract class FutureState {
    public volatile Object value;
}
