// Stand-in for a Play services tasks internal (library code merged into app files by the release build).
package unnamed;

public interface CompletionListener {
    void onComplete(PendingTask task);
}
