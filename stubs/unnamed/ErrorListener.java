// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Completer (library internal merged into app code).
package unnamed;

public interface ErrorListener {
    void onResult(Object value);

    void onError(Throwable error);
}
