// Stand-in for an androidx.core internal (library code merged into app files by the release build).
package unnamed;

public final class CallbackExecutor implements java.util.concurrent.Executor {
    public final android.os.Handler handler;

    public CallbackExecutor(android.os.Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
