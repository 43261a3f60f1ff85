// Stand-in for kotlinx.coroutines' TimeoutCoroutine (obfuscated name) (library internal merged into app code).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class j93 implements Runnable {
    /** The caller's continuation. */
    public final Continuation d;
    /** Timeout in milliseconds. */
    public final long e;
    public final CoroutineContext c;

    public j93(long timeMillis, Continuation uCont) {
        this.e = timeMillis;
        this.d = uCont;
        this.c = uCont.getContext();
    }

    @Override
    public void run() {
    }
}
