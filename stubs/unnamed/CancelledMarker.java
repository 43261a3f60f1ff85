// Stand-in for androidx.concurrent's AbstractResolvableFuture.Cancellation (library internal merged into app code).
package unnamed;

public final class CancelledMarker {
    public final boolean wasInterrupted;
    public final Throwable cause;

    public CancelledMarker(boolean wasInterrupted, Throwable cause) {
        this.wasInterrupted = wasInterrupted;
        this.cause = cause;
    }
}
