// Stand-in for an androidx.core internal (library code merged into app files by the release build).
package unnamed;

public final class IntCallbackTask implements Runnable {
    public final byte kind;
    public final int value;
    public final Object callback;

    public IntCallbackTask(byte kind, int value, Object callback) {
        this.kind = kind;
        this.value = value;
        this.callback = callback;
    }

    @Override
    public void run() {
    }
}
