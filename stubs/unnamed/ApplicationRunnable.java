// Stand-in for androidx.core's ActivityRecreator posted runnables (library internal merged into app code).
package unnamed;

import android.app.Application;

public final class ApplicationRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final byte kind;

    public ApplicationRunnable(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 1:
                // Records the token of the activity being recreated.
                ((u3) this.first).currentlyRecreatingToken = this.second;
                return;
            default:
                ((Application) this.first).unregisterActivityLifecycleCallbacks((u3) this.second);
                return;
        }
    }
}
