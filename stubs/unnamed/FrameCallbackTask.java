// Stand-in for Compose runtime's withFrameNanos callback task (library internal merged into app code).
package unnamed;

public final class FrameCallbackTask {
    public final Block block;
    public final Object continuation;
    public final byte kind;

    public FrameCallbackTask(Block block, Object continuation, byte kind) {
        this.block = block;
        this.continuation = continuation;
        this.kind = kind;
    }
}
