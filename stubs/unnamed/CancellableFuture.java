// Stand-in for the ListenableFuture cancellation view of androidx.concurrent futures (library internal merged into app code).
package unnamed;

public interface CancellableFuture {
    boolean isCancelled();
}
