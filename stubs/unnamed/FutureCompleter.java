// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer (library internal merged into app code).
package unnamed;

public final class FutureCompleter {
    public Object tag;
    public SwitchingFuture future;
    public CancellationFuture cancellationFuture = new CancellationFuture();
}
