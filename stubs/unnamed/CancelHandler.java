// Stand-in for kotlinx.coroutines' CancelHandler (library internal merged into app code).
package unnamed;

public abstract class CancelHandler {
    public abstract boolean isCancellable();

    public abstract void onCancelled(Throwable th);
}
