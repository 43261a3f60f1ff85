// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer of a task future (library internal merged into app code).
package unnamed;

public final class TaskCompleter {
    public Object tag;
    public SwitchingFuture future;
    public CancellationFuture cancellationFuture = new CancellationFuture();
}
