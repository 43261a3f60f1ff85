// Stand-in for kotlinx.coroutines' cancellation handler callback (library internal merged into app code).
package unnamed;

public interface CancelCallback {
    void onCancel(Throwable cause);
}
