// Stand-in for androidx.core's Choreographer frame callback wrapper (obfuscated, library internal merged into app code).
package unnamed;

import android.view.Choreographer;

public final class qe implements Choreographer.FrameCallback {
    public final Runnable runnable;

    public qe(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        this.runnable.run();
    }
}
