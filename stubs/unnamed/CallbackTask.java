// Stand-in for an androidx.core internal (library code merged into app files by the release build).
package unnamed;

public final class CallbackTask implements Runnable {
    public final Object callback;
    public final Object value;
    public final byte kind;

    public CallbackTask(Object callback, Object value, byte kind) {
        this.callback = callback;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
