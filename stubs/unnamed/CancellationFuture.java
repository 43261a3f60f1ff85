// Stand-in for the cancellation future of androidx.concurrent's CallbackToFutureAdapter.Completer (library internal merged into app code).
package unnamed;

public final class CancellationFuture extends InnerResolvableFuture {
    public CancellationFuture() {
        super(null);
    }
}
