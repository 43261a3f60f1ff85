// Stand-in for kotlinx.coroutines BlockingCoroutine: runs the block at once on the calling thread (obfuscated dq; library internal merged into app code).
package unnamed;

public final class dq {
    public final m50 context;
    public final Thread thread;
    public final fp0 e;
    public Object result;
    public boolean completed;

    public dq(m50 context, Thread thread, fp0 eventLoop) {
        this.context = context;
        this.thread = thread;
        this.e = eventLoop;
    }

    public final void b0(y50 start, dq receiver, uy0 block) {
        try {
            this.result = block.invoke(receiver, null);
        } catch (Throwable t) {
            this.result = new a00(t);
        }
        this.completed = true;
    }

    public final boolean K() {
        return this.completed;
    }

    public final void p(Throwable cause) {
    }

    public final Object F() {
        return this.result;
    }
}
