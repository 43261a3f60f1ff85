// Stand-in for androidx.concurrent's AbstractResolvableFuture.Cancellation (library internal merged into app code).
package unnamed;

public final class CancellationMarker {
    public final boolean wasInterrupted;

    public CancellationMarker(boolean wasInterrupted) {
        this.wasInterrupted = wasInterrupted;
    }
}
